/*
 * Checks FileUtil's type tests, which take a bare suffix in any case, a file name or a URL, and
 * its suffix extraction.
 */
package io.dcloud.lvbao.imutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FileUtilTest {

    @Test
    public void fileTypesBySuffixOrName() {
        assertTrue(FileUtil.isImage("JPG"));
        assertTrue(FileUtil.isImage("https://host/files/a.png"));
        assertTrue(FileUtil.isWord("docx"));
        assertTrue(FileUtil.isOffice("report.xlsx"));
        assertTrue(FileUtil.isOffice("pdf"));
        // PDF counts as an office file, but plain text does not.
        assertFalse(FileUtil.isOffice("txt"));
        assertTrue(FileUtil.isTxt("notes.TXT"));
        assertTrue(FileUtil.isVideo("mp4"));
        assertTrue(FileUtil.isMusic("mp3"));
        // the electronic seal takes Word, PDF or pictures; invoices besides pictures PDF or OFD
        assertTrue(FileUtil.isOnlineSeal("doc"));
        // A spreadsheet is not accepted for the online seal.
        assertFalse(FileUtil.isOnlineSeal("xls"));
        assertTrue(FileUtil.isPicket("ofd"));
        // The suffix comes back lower-cased and without its dot.
        assertEquals("pdf", FileUtil.getSuffix("合同.PDF"));
    }
}
