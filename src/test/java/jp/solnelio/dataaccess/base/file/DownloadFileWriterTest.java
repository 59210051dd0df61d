/*
 * Checks that DownloadFileWriter's static writers copy a file, copy a byte array or re-encode an
 * image into the given stream, and close that stream every time, including when the file is
 * missing. Out keeps the written bytes readable and records whether close was called.
 */
package jp.solnelio.dataaccess.base.file;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;

public class DownloadFileWriterTest {

    /**
     * close only sets a flag, so the test can assert the writer closed the stream and still read
     * toByteArray afterwards.
     */
    private static class Out extends ByteArrayOutputStream {
        boolean closed;

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void copiesFileAndBytesAndClosesTheStream() throws IOException {
        byte[] bytes = new byte[3000];
        for (int i = 0; i < bytes.length; i++) {
            // Casting i to byte wraps every 256, giving a repeating 0–255 pattern over 3000 bytes,
            // so a dropped or shifted chunk shows up as a mismatch.
            bytes[i] = (byte) i;
        }
        File file = File.createTempFile("download", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), bytes);
        Out out = new Out();
        DownloadFileWriter.write(out, file.getPath());
        assertArrayEquals(bytes, out.toByteArray());
        assertTrue(out.closed);
        out = new Out();
        DownloadFileWriter.write(out, bytes);
        assertArrayEquals(bytes, out.toByteArray());
        assertTrue(out.closed);
    }

    @Test
    public void missingFileStillClosesTheStream() {
        Out out = new Out();
        try {
            // The missing path must raise an IOException. If nothing is thrown, fail() ends the
            // test.
            DownloadFileWriter.write(out, "/no/such/file");
            fail();
        } catch (IOException e) {
            assertTrue(out.closed);
        }
    }

    @Test
    public void reencodesAnImage() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Writes a blank 7×5 PNG, which is then converted to jpg. Reading it back with width 7
        // shows the output is a decodable image.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        Out out = new Out();
        DownloadFileWriter.imageWrite(out, new ByteArrayInputStream(png.toByteArray()), "jpg");
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(7, image.getWidth());
        assertTrue(out.closed);
    }

}
