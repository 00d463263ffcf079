/*
 * Tests a reader that splits a text file into buffers ending at line breaks and serves lines by
 * index or in sequence. setBufferSize comes first, then buildBufferBreaks, which records each
 * buffer's start byte and the running line count at each break. Reads come only after that.
 * readLine jumps to any line, readNextLine carries on from the last line read, and both run across
 * buffer edges. readNextLine gives null after the last line. The files are written in ISO-8859-1
 * with fixed 10-byte lines, so every byte offset can be worked out by hand.
 */
package upo.jcu.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class JcuAsciiMapFileReaderTest {

    // The demo's data file read at random and in sequence.
    @Test
    public void readsTheDemoFile() throws Exception {
        JcuAsciiMapFileReader mfr = new JcuAsciiMapFileReader("data/GSK_3.txt");
        // 700000 bytes holds the whole demo file, so there is a single buffer.
        mfr.setBufferSize(700000);
        mfr.buildBufferBreaks();
        assertEquals(1, mfr.getNumberOfBuffers());
        assertEquals(4, mfr.numberOfLines());
        // The header row splits on runs of tabs or spaces into four column names.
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
        // Each 25-byte window holds two whole 10-byte lines, so buffers start 20 bytes apart, and
        // 100 bytes give five buffers.
        assertEquals(5, mfr.getNumberOfBuffers());
        assertArrayEquals(new long[] {0, 20, 40, 60, 80, 100}, mfr.getBufferBreaksPositions());
        // These are running line counts at each break, two lines per buffer.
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

    @Test
    public void rowLongerThanTheBufferIsRefused(@TempDir Path dir) throws Exception {
        // 20 lines of 10 bytes, then a 60-byte row starting at byte 200, then a last line
        File f = linesFile(dir, 20);
        // 59 x's and a newline make a 60-byte row over bytes 200 to 259, followed by the 10-byte
        // tail line.
        Files.write(f.toPath(), ("x".repeat(59) + "\ntail00000\n").getBytes("ISO-8859-1"), StandardOpenOption.APPEND);
        JcuAsciiMapFileReader small = new JcuAsciiMapFileReader(f);
        small.setBufferSize(50);
        // A 50-byte window starting at byte 200 lies inside the 60-byte row and holds no newline,
        // so building the breaks fails.
        Exception e = assertThrows(Exception.class, small::buildBufferBreaks);
        assertEquals("buffer size is smaller than a single row!", e.getMessage());
        small.close();
        JcuAsciiMapFileReader mfr = new JcuAsciiMapFileReader(f);
        mfr.setBufferSize(100);
        mfr.buildBufferBreaks();
        // 20 short lines, the long row and the tail line make 22.
        assertEquals(22, mfr.numberOfLines());
        assertEquals("x".repeat(59), mfr.readLine(20));
        assertEquals("tail00000", mfr.readNextLine());
        mfr.close();
    }

    @Test
    public void emptyLineCountsAsALine(@TempDir Path dir) throws Exception {
        // 4-byte windows: "a\n\n" up to the first window's last newline, then "b\nc\n"
        File f = dir.resolve("blank.txt").toFile();
        Files.write(f.toPath(), "a\n\nb\nc\n".getBytes("ISO-8859-1"));
        JcuAsciiMapFileReader mfr = new JcuAsciiMapFileReader(f);
        mfr.setBufferSize(4);
        mfr.buildBufferBreaks();
        assertArrayEquals(new long[] {0, 3, 7}, mfr.getBufferBreaksPositions());
        // The empty line between a and b counts, which gives lines a, empty, b and c, so
        // readLine(2) is b.
        assertEquals(4, mfr.numberOfLines());
        assertEquals("b", mfr.readLine(2));
        assertEquals("c", mfr.readNextLine());
        mfr.close();
    }

    /**
     * Writes n lines lineNNNNN, each 10 bytes with its newline, to lines.txt in the temporary
     * directory. Five digits keep every line the same width.
     */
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
