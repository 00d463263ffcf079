/*
 * Contract for objects converted to and from byte arrays, with sizeOf giving their size.
 */
package upo.jcu.io;

public interface ByteArrayConversion {

	public void readByteArray(byte[] arr) throws Exception;
	
	public byte[] writeByteArray() throws Exception;
	
	public int sizeOf() throws Exception;
	
}
