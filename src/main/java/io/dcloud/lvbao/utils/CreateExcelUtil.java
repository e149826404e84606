/*
 * Writes lists to a .xls workbook with the jxl library. initExcel must run first to create the
 * file with one sheet and its title row. Then writeObjListToExcel or writeObjListToExcelTender
 * turns each item into a string array and hands the rows to writeRows, which reopens the file and
 * fills rows under the title. Errors are printed and not thrown, so callers see no failure.
 */
package io.dcloud.lvbao.utils;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.function.cases.bean.JournalExcelBean;
import io.dcloud.lvbao.function.entity.obj.InviteTenderBean;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Exports lists to an Excel (.xls) file: initExcel creates the file with one sheet and a title
 * row, and the write methods add one row per item below it.
 */
public class CreateExcelUtil {

    public static void initExcel(String filePath, String sheetName, String[] colName) {
        WritableWorkbook workbook = null;
        try {
            // An existing file is written over: createWorkbook replaces its content with the
            // single new sheet.
            File file = new File(filePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            workbook = Workbook.createWorkbook(file);
            WritableSheet sheet = workbook.createSheet(sheetName, 0);
            for (int col = 0; col < colName.length; col++) {
                sheet.addCell(new Label(col, 0, colName[col]));
            }
            workbook.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(workbook);
        }
    }

    /** Case log rows: content, time. */
    public static void writeObjListToExcel(List<JournalExcelBean> objList, String filePath, Context context) {
        List<String[]> rows = new ArrayList<>();
        for (JournalExcelBean bean : objList) {
            rows.add(new String[]{bean.getContent(), bean.getStartY()});
        }
        writeRows(rows, filePath);
    }

    /** Tender rows in the order of the tender export's title row. */
    public static void writeObjListToExcelTender(List<InviteTenderBean> objList, String filePath, Context context) {
        List<String[]> rows = new ArrayList<>();
        for (InviteTenderBean bean : objList) {
            // The nine values follow the title row given to initExcel for tenders; a mismatch
            // shifts every column.
            rows.add(new String[]{bean.getInviteUnit(), bean.getInviteNo(), bean.getInviteDate(), bean.getInviteEndDate(),
                    bean.getContext(), bean.getTendersUnitName(), bean.getTendererName(), bean.getStatusName(), bean.getRemark()});
        }
        writeRows(rows, filePath);
    }

    private static void writeRows(List<String[]> rows, String filePath) {
        // An empty or null list leaves the file with only its title row.
        if (rows == null || rows.isEmpty()) return;
        WritableWorkbook writeBook = null;
        try {
            Workbook book = Workbook.getWorkbook(new File(filePath));
            // jxl cannot edit a file in place, so the workbook just read is copied into a writable
            // one aimed at the same file.
            writeBook = Workbook.createWorkbook(new File(filePath), book);
            WritableSheet sheet = writeBook.getSheet(0);
            for (int j = 0; j < rows.size(); j++) {
                String[] row = rows.get(j);
                for (int col = 0; col < row.length; col++) {
                    // Item j goes to row j + 1 because row 0 holds the titles; each call starts
                    // again at row 1, and null values become empty cells.
                    sheet.addCell(new Label(col, j + 1, row[col] == null ? "" : row[col]));
                }
            }
            writeBook.write();
            book.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(writeBook);
        }
    }

    private static void close(WritableWorkbook workbook) {
        if (workbook != null) {
            try {
                workbook.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
