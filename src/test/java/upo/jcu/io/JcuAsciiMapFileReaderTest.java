package upo.jcu.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class JcuAsciiMapFileReaderTest {

    // Job 24: the demo's data file read at random and in sequence.
    @Test
    public void readsTheDemoFile() throws Exception {
        JcuAsciiMapFileReader mfr = new JcuAsciiMapFileReader("data/GSK_3.txt");
        mfr.setBufferSize(700000);
        mfr.buildBufferBreaks();
        assertEquals(1, mfr.getNumberOfBuffers());
        assertEquals(4, mfr.numberOfLines());
        assertArrayEquals(new String[] {"id", "x1", "x2", "class"}, mfr.readLine(0).split("[\t ]+"));
        assertEquals("1\t0.25\t1.50\t0", mfr.readNextLine());
        assertEquals("3\t1.25\t0.50\t1", mfr.readLine(3));
        assertNull(mfr.readNextLine());
        mfr.close();
    }

    @Test
    public void linesAcrossSeveralBuffers(@TempDir Path dir) throws Exception {
        // ten lines of 10 bytes each; 25-byte windows are cut back to whole lines
        JcuAsciiMapFileReader mfr = new JcuAsciiMapFileReader(linesFile(dir, 10));
        mfr.setBufferSize(25);
        mfr.buildBufferBreaks();
        assertEquals(5, mfr.getNumberOfBuffers());
        assertArrayEquals(new long[] {0, 20, 40, 60, 80, 100}, mfr.getBufferBreaksPositions());
        assertArrayEquals(new long[] {0, 2, 4, 6, 8, 10}, mfr.getNumberOfLinesPerBuffer());
        assertEquals("line00007", mfr.readLine(7));
        assertEquals("line00002", mfr.readLine(2));
        assertEquals("line00003", mfr.readNextLine());
        assertEquals("line00004", mfr.readNextLine());
        for (int i = 5; i < 10; i++) {
            assertEquals(String.format("line%05d", i), mfr.readNextLine());
        }
        assertNull(mfr.readNextLine());
        mfr.close();
    }

    @Test
    public void fileEndingExactlyAtAWindowEndHasNoExtraLine(@TempDir Path dir) throws Exception {
        JcuAsciiMapFileReader mfr = new JcuAsciiMapFileReader(linesFile(dir, 50));
        mfr.setBufferSize(100);
        mfr.buildBufferBreaks();
        assertEquals(50, mfr.numberOfLines());
        assertEquals("line00049", mfr.readLine(49));
        assertThrows(Exception.class, () -> mfr.readLine(50));
        mfr.close();
    }

    private static File linesFile(Path dir, int n) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(String.format("line%05d\n", i));
        }
        File f = dir.resolve("lines.txt").toFile();
        Files.write(f.toPath(), sb.toString().getBytes("ISO-8859-1"));
        return f;
    }
}
