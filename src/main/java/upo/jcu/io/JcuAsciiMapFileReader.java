/*
 * Reads lines of an ISO-8859-1 text file through memory-mapped chunks, called buffers, so a large
 * file is never decoded all at once. buildBufferBreaks scans the file, cutting each buffer just
 * after its last newline so that no line spans two buffers, and records the byte offsets of the
 * cuts plus cumulative line counts at each cut; setBreaks can install such arrays instead. One of
 * them must run before readLine, which maps the buffer holding a given line, or readNextLine,
 * which walks lines in order and maps the next buffer when one runs out. Both keep nextBufferIdx
 * one past the buffer whose lines are held.
 */
package upo.jcu.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import upo.jcu.utils.DataConversion;

public class JcuAsciiMapFileReader {

    public final static Charset charset = Charset.forName("ISO-8859-1");
    /**
     * One decoder instance is shared by every reader of this class.
     */
    public final static CharsetDecoder decoder = charset.newDecoder();

    private FileChannel roChannel = null;
    private ByteBuffer roBuf = null;
    private File file = null;

    /**
     * Each constructor overwrites this through calculateBufferSize, so the initial 1024 never
     * survives construction.
     */
    private long bufferSize = 1024;

    /**
     * Byte offsets of buffer boundaries: entry k is where buffer k starts, and the last entry is
     * the file length.
     */
    private long[] bufferBreaksPositions = null;
    /**
     * Cumulative line counts: entry k is how many lines precede buffer k, starting at 0, and the
     * last entry is the total.
     */
    private long []numberOfLinesPerBuffer = null;
    /**
     * Stays -1 until buildBufferBreaks or setBreaks runs, so readLine rejects every index before
     * that.
     */
    private int numberOfLines = -1;

    private long numberOfBuffers = 1;

    /**
     * One past the buffer whose lines linesInBuffer holds; 0 before any buffer is loaded.
     */
    private int nextBufferIdx = 0;
    private int nextLineBufferIdx = 0;
    private int nextLineIdx = 0;
    private boolean doMapping = false;

    private String[] linesInBuffer = null;

    public void close() throws IOException{
        this.roChannel.close();
    }

    public JcuAsciiMapFileReader(URI uri) throws FileNotFoundException{
        file = new File(uri);
        roChannel = new RandomAccessFile(file , "r" ).getChannel();
        calculateBufferSize();
    }

    public JcuAsciiMapFileReader(File file) throws FileNotFoundException {
        this.file = file;
        roChannel = new RandomAccessFile( this.file , "r" ).getChannel();
        calculateBufferSize();
    }

    public JcuAsciiMapFileReader(String filename) throws FileNotFoundException {
        file = new File(filename);
        roChannel = new RandomAccessFile( file , "r" ).getChannel();
        calculateBufferSize();
    }

    /**
     * Scans the cumulative counts for the first entry above lineIdx and returns the buffer before
     * it. Example: counts {0,100,250} and lineIdx 120 stop at entry 2, giving buffer 1.
     */
    public int getBufferIdx(int lineIdx) throws Exception {
        int idx=1;
        if (lineIdx >= numberOfLines) throw new Exception("Invalid range of line. Valid range is [0," + (numberOfLines-1) + "]");

        while(numberOfLinesPerBuffer[idx] <= lineIdx){
            idx++;
        }

        return idx-1;
    }

    private void updateNextIdxs(int lineIdx) throws Exception {
        int nBufferIdx = getBufferIdx(lineIdx);

        if(nBufferIdx!=nextBufferIdx-1){
            doMapping=true;
        }else{
            doMapping=false;
        }

        nextBufferIdx=nBufferIdx;
        nextLineIdx=lineIdx;
        nextLineBufferIdx = lineIdx-(int)numberOfLinesPerBuffer[nBufferIdx];


    }

    public String readLine(int idx) throws Exception{
        if (idx >= numberOfLines) throw new Exception("Invalid range of line. Valid range is [0," + (numberOfLines-1) + "]");

        updateNextIdxs(idx);

        String nextLine = "";
        try {

            // readBuffer takes a 1-based position, hence the +1 to reach buffer nextBufferIdx.
            if (doMapping) {
                doMapping = false;
                linesInBuffer = readBuffer(nextBufferIdx + 1).split("\n");
            }

            nextLine = linesInBuffer[nextLineBufferIdx];

            // Restores the one-past convention so a following readNextLine or readLine continues
            // from here.
            nextLineIdx++;
            nextLineBufferIdx++;
            nextBufferIdx++;

            return nextLine;

        }catch (Exception ex){
            // Any failure while mapping, decoding or indexing the lines ends up as null rather
            // than an exception.
            return null;
        }

    }

    public String readNextLine() throws Exception{
        String nextLine="";

        try {

            // A first call with no earlier readLine loads buffer 0.
            if(linesInBuffer == null){
                linesInBuffer = readBuffer(nextBufferIdx+1).split("\n");
                nextBufferIdx++;
                nextLineBufferIdx=0;
            }

            // When the held lines are used up and buffers remain, maps the next one; past the last
            // buffer the index runs beyond the array and the catch below returns null, which marks
            // the end of the file.
            if(nextLineBufferIdx >= linesInBuffer.length && nextBufferIdx < numberOfBuffers){
                linesInBuffer = readBuffer(nextBufferIdx+1).split("\n");
                nextBufferIdx++;
                nextLineBufferIdx=0;
            }

            nextLine = linesInBuffer[nextLineBufferIdx];

            nextLineIdx++;
            nextLineBufferIdx++;

        }catch (Exception ex){
            nextLine = null;
        }

        return nextLine;
    }

    public long numberOfLines(){
        return numberOfLines;
    }

    /**
     * Also recomputes bufferSize as the file length over nob, rounded up; nob must be positive.
     */
    public void setNumberOfBuffers(long nob){
        this.numberOfBuffers=nob;
        calculateBufferSize();
    }

    public long getNumberOfBuffers(){
        return numberOfBuffers;
    }

    /**
     * Caps the size at the file length and derives the buffer count, rounded up: a 1000-byte file
     * with bs 300 gives 4 buffers. buildBufferBreaks later moves the cuts to newlines.
     */
    public void setBufferSize(long bs){

        if(bs>file.length()){
            this.bufferSize=file.length();
        }else {
            this.bufferSize = bs;
        }

        calculateNumberOfBuffers();
    }

    public long getBufferSize(){
        return this.bufferSize;
    }

    /**
     * Returns the cumulative line counts, the same array as getNumberOfLinesPerBuffer, not byte
     * positions.
     */
    public long[] lineBreaksPositions(){
        return numberOfLinesPerBuffer;
    }

    public long []bufferBreaksPositions(){
        return bufferBreaksPositions;
    }

    /**
     * Ceiling division, e.g. a length of 1000 over 3 buffers gives 334.
     */
    private void calculateBufferSize(){
        this.bufferSize=file.length()/numberOfBuffers;
        if(file.length()%numberOfBuffers>0){
            this.bufferSize++;
        }
    }

    private void calculateNumberOfBuffers(){
        this.numberOfBuffers=file.length()/bufferSize;
        if(file.length()%bufferSize>0 ){
            this.numberOfBuffers++;
        }
    }

    /**
     * Must run after the buffer size is chosen, since it scans windows of bufferSize bytes
     * starting at each previous cut. With a single buffer the whole file is one window and no
     * newline search is needed.
     */
    public void buildBufferBreaks() throws Exception {
        ArrayList<Long> breaksAux = new ArrayList<Long> ((int) numberOfBuffers);
        ArrayList<Long> numLines = new ArrayList<Long> ((int) numberOfBuffers);
        numberOfLines=0;

        if(numberOfBuffers == 1){
            bufferBreaksPositions = new long[2];
            bufferBreaksPositions[0]=0L;
            bufferBreaksPositions[1]=file.length();

            numberOfLinesPerBuffer=new long[2];
            numberOfLinesPerBuffer[0]=0;
            roBuf = roChannel.map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            char[] ca = decoder.decode(roBuf).array();

            String lns = DataConversion.charArrayToString(ca);
            long nLines = countLines(lns);
            numLines.add(nLines);
            numberOfLines+=nLines;
            numberOfLinesPerBuffer[1]=nLines;

        }else{

            breaksAux.add(0L);
            numLines.add(0L);

            int idx=0;
            int i=1;
            boolean reachedEOF=false;
            while(!reachedEOF){
                // When the rest of the file fits in one window, that window runs to end of file,
                // and its line count includes a last line that has no newline.
                if(breaksAux.get(i-1)+bufferSize>=file.length()){
                    reachedEOF = true;
                    // the last buffer ends at the end of the file
                    breaksAux.add(file.length());
                    roBuf = roChannel.map(FileChannel.MapMode.READ_ONLY, breaksAux.get(i-1),  file.length()-breaksAux.get(i-1));
                    char[] ca = decoder.decode(roBuf).array();

                    String lns = DataConversion.charArrayToString(ca);
                    long nLines = countLines(lns);
                    numLines.add(numLines.get(i-1)+nLines);
                    numberOfLines+=nLines;
                    continue;
                }

                roBuf = roChannel.map(FileChannel.MapMode.READ_ONLY, breaksAux.get(i-1), bufferSize);
                char[] ca = decoder.decode(roBuf).array();

                // finds the last newline in the buffer; -1 when it holds none.
                idx = ca.length-1;
                while(idx>=0 && ca[idx]!='\n') idx--;

                // number of new lines in the buffer, up to its last newline, and new line numbering
                String lns = DataConversion.charArrayToString(ca).substring(0, idx + 1);
                long nLines = countLines(lns);

                numLines.add(numLines.get(i-1)+nLines);

                numberOfLines+=nLines;
                // The next buffer starts right after the last newline; a window with no newline
                // leaves idx at -1, the cut does not move, and the check below throws instead of
                // looping forever.
                breaksAux.add(breaksAux.get(i-1)+(idx+1));
                if(breaksAux.get(i)-breaksAux.get(i-1)==0) throw new Exception("buffer size is smaller than a single row!");

                i++; // loops next buffer
            }

            if (breaksAux.size() != numLines.size()) throw new Exception("The number of break points do not match with the number of points for the number of lines at break points.");

            // merge the last buffer into the previous one if it is no larger than 5% of the buffer size.
            long threshold = 5L*bufferSize/100L;
            // Example: with bufferSize 700000 the threshold is 35000 bytes, so a last buffer of
            // 30000 bytes is joined to the one before it.
            long diff = breaksAux.get(breaksAux.size()-1) - breaksAux.get(breaksAux.size()-2);
            if(diff <= threshold) {
                // Removing the final entry and writing it over the one before moves the previous
                // cut to end of file, joining the last two buffers; the line counts are merged the
                // same way.
                long lastValue = breaksAux.remove(breaksAux.size() - 1);
                breaksAux.set(breaksAux.size() - 1, lastValue);

                long lastLineValue = numLines.remove(numLines.size()-1);
                numLines.set(numLines.size() - 1, lastLineValue);
            }

            // update file break point
            bufferBreaksPositions = new long[breaksAux.size()];
            for(int j=0;j<breaksAux.size();j++){
                bufferBreaksPositions[j]=breaksAux.get(j);
            }

            numberOfLinesPerBuffer = new long[numLines.size()];
            for(int j=0;j<numLines.size();j++){
                numberOfLinesPerBuffer[j]=numLines.get(j);
            }

            // Buffers are one fewer than boundaries; this also resets bufferSize to the file
            // length over that count, rounded up.
            setNumberOfBuffers(numLines.size()-1);
        }
    }

    public long []getBufferBreaksPositions(){
        return bufferBreaksPositions;
    }

    public long []getNumberOfLinesPerBuffer(){
        return numberOfLinesPerBuffer;
    }

    /**
     * Installs boundaries computed earlier, skipping the scan; the arrays are stored as given, and
     * their layout must match what buildBufferBreaks produces.
     */
    public void setBreaks(long []breaks, long []linesBuffer, int numLines) throws Exception{
        bufferBreaksPositions = breaks;
        numberOfLinesPerBuffer = linesBuffer;
        this.numberOfLines = numLines;

        setNumberOfBuffers(numberOfLinesPerBuffer.length-1);
    }

    private void loadBuffer(int idx) throws Exception{
        if(idx >= numberOfBuffers) throw new Exception("Valid range velues of buffer indexes are [0," + (numberOfBuffers-1) + "]");

        // Maps the bytes from boundary idx up to boundary idx+1, exactly one buffer.
        long size = bufferBreaksPositions[idx+1]-bufferBreaksPositions[idx];
        long initPos = bufferBreaksPositions[idx];
        roBuf = roChannel.map(FileChannel.MapMode.READ_ONLY, initPos, size);

    }

    /**
     * bufferPos counts from 1, so position 1 is buffer 0.
     */
    public String readBuffer(int bufferPos) throws Exception{
        loadBuffer(bufferPos - 1);
        return DataConversion.charArrayToString(decoder.decode(roBuf).array());
    }

    /**
     * Counts every newline, so a blank line counts as a line, as it does in the split buffer, and
     * a last line without a trailing newline adds one. Example: "a\n\nb" gives 3.
     */
    private long countLines(String inputString) throws Exception {
        Pattern pat = Pattern.compile("\n");
        Matcher mat = pat.matcher(inputString);

        long count = 0;
        while (mat.find()) {
            mat.group();
            count++;
        }

        if (!inputString.endsWith("\n")) count++;

        return count;
    }

    public static void main(String[] args) throws Exception{
        JcuAsciiMapFileReader mfr = new JcuAsciiMapFileReader("data/GSK_3.txt");
        mfr.setBufferSize(700000); // approx 700K

        mfr.buildBufferBreaks();

        mfr.bufferBreaksPositions();
        mfr.lineBreaksPositions();

        System.out.println("Read selected lines");
        String line=mfr.readLine(0);
        System.out.println(">>"+ Arrays.toString(line.split("[\t ]+"))+"<<");

        line=mfr.readNextLine();
        System.out.println(">>"+line+"<<");


        line=mfr.readNextLine();
        System.out.println(">>"+line+"<<");


        line=mfr.readNextLine();
        if(line==null){
            System.out.println("NULO");
        }

    }

}
