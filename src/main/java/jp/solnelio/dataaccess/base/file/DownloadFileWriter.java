/*
 * Copies a file, a byte array or a decoded image into a stream supplied by the caller. Each public
 * method closes that stream in a finally block, even when writing fails. Close failures are logged
 * at debug level and swallowed, so only read or write errors reach the caller.
 */
package jp.solnelio.dataaccess.base.file;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ダウンロードするファイルを出力ストリームに書き込むユーティリティクラスです。<br>
 */
public class DownloadFileWriter {

    private static Log log = LogFactory.getLog(DownloadFileWriter.class);

    /**
     * locationのファイルの内容を出力ストリームに書き込みます。
     * @param out 書き込むストリーム
     * @param location 読み込むファイルのパス
     * @throws IOException 入出力例外
     */
    static public void write(OutputStream out, String location) throws IOException {
        File inputFile = new File(location);
        FileInputStream is = null;
        BufferedInputStream in = null;
        try {
            is = new FileInputStream(inputFile);
            in = new BufferedInputStream(is);
            int ch;
            // The file is read in 1024-byte chunks, and each write uses the count actually read.
            // For example, a 1324-byte file is written as 1024 bytes and then 300 bytes. read
            // returns -1 only at end of file.
            byte[] buffer = new byte[1024];
            while ((ch = in.read(buffer)) >= 0) {
                out.write(buffer, 0, ch);
            }
        } finally {
            // The buffered wrapper is closed before the raw stream. Each helper skips null, so a
            // missing file, which fails in the FileInputStream constructor, still passes through
            // here without a NullPointerException.
            closeBufferedInputStream(in);
            closeFileInputStream(is);
            // The caller's stream is closed as well, so nothing more can be written to it after
            // this method returns.
            closeOutputStream(out);
        }
    }

    /**
     * バイト列を出力ストリームに書き込みます。
     * @param out 書き込むストリーム
     * @param bytes 書き込むバイト
     * @throws IOException 入出力例外
     */
    static public void write(OutputStream out, byte[] bytes) throws IOException {
        try {
            out.write(bytes);
        } finally {
            closeOutputStream(out);
        }
    }

    /**
     * 画像を書き込みます。<br>
     * @param out 書き込みストリーム
     * @param inputStream 入力ストリーム
     * @param formatName フォーマット名
     * @throws IOException 入出力例外
     */
    static public void imageWrite(OutputStream out, InputStream inputStream, String formatName) throws IOException {
        try {
            // ImageIO.read returns null when no installed reader recognizes the input, in which
            // case ImageIO.write throws IllegalArgumentException. The stream is closed either way.
            BufferedImage image = ImageIO.read(inputStream);
            // The decoded pixels are re-encoded as formatName, so the output bytes can differ from
            // the input. ImageIO.write returns false when no writer supports formatName, and that
            // result is not used here.
            ImageIO.write(image, formatName, out);
        } finally {
            closeOutputStream(out);
        }
    }

    /**
     * Each close helper ignores null and logs any IOException instead of throwing it, so one
     * failed close never stops the remaining closes.
     */
    private static void closeBufferedInputStream(BufferedInputStream bufferedInputStream) {
        if (bufferedInputStream == null) {
            return;
        }
        try {
            bufferedInputStream.close();
        } catch (IOException e) {
            log.debug("入力ファイルのクローズに失敗", e);
        }
    }

    private static void closeFileInputStream(FileInputStream fileInputStream) {
        if (fileInputStream == null) {
            return;
        }
        try {
            fileInputStream.close();
        } catch (IOException e) {
            log.debug("入力ファイルのクローズに失敗", e);
        }
    }

    private static void closeOutputStream(OutputStream out) {
        if (out == null) {
            return;
        }
        try {
            out.close();
        } catch (IOException e) {
            log.debug("出力ファイルのクローズに失敗", e);
        }
    }

}
