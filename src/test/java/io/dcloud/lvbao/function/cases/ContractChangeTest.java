/*
 * Drives the contract-change screen with one supplement file that needs no seal, and then follows
 * its seal-settings tap into the seal screen. The seal screen is built from the exact intent the
 * change screen started. Its right title confirms, and the test reads back the RESULT_OK code and
 * the sealFileList extra it returns to its caller. The updated-file and abolished-id lists go in
 * empty, so the supplement list holds the only row the test touches. No server replies are loaded
 * here, so the whole path runs on data carried in intents.
 */
package io.dcloud.lvbao.function.cases;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;

/** A case contract's change (合同变更), as the case form's 修改 opens it, and the seal details of its files. */
public class ContractChangeTest extends CasesTestBase {

    @Test
    public void aSupplementThatNeedsNoSealIsConfirmedOnItsSealPage() throws Exception {
        login("{}");
        // a supplement of the change that needs no seal, one copy, no seal method set
        CompileBean noSeal = new CompileBean();
        noSeal.setFileId("f9");
        noSeal.setFileName("补充协议.pdf");
        noSeal.setChapter(false);
        noSeal.setQuantity("1");
        FileListBean supplement = new FileListBean();
        supplement.setFileId("f9");
        supplement.setFileName("补充协议.pdf");
        // The supplement wraps the CompileBean above as its chapter file, and that nested bean is
        // what the seal screen has to return intact.
        supplement.setViewType(1);
        supplement.setChapterFile(noSeal);
        ArrayList<FileListBean> supplements = new ArrayList<>();
        supplements.add(supplement);
        // Every extra the screen reads is supplied. The updated-file and abolished-id lists are
        // empty, so row 0 of ry_supplement_file is this one supplement.
        CaseAgreeModifyActivity change = Robolectric.buildActivity(CaseAgreeModifyActivity.class, new Intent()
                .putExtra("caseContractPos", 0).putExtra("caseId", "case-1").putExtra("caseClass", "1").putExtra("caseType", "1")
                .putExtra("bizId", "k1").putExtra("updateContractFileList", new ArrayList<FileListBean>())
                .putExtra("supplementFileList", supplements).putStringArrayListExtra("abolishFileIdList", new ArrayList<>())).setup().get();

        // its seal settings open the seal page, whose 确定 hands the file back
        RecyclerView rows = change.findViewById(R.id.ry_supplement_file);
        // drawnRow gives row 0 only after the list has been laid out, so findViewById can reach
        // the row's seal-settings view before it is touched.
        ShellTests.touch(change.getWindow().getDecorView(), ShellTests.drawnRow(rows, 0).findViewById(R.id.layout_set_seal));
        // The seal screen is started for a result, so its intent is taken from the shadow's
        // for-result record and reused unchanged to build that screen.
        Intent opened = shadowOf(change).getNextStartedActivityForResult().intent;
        CaseAgreeModifySealFileActivity seal = Robolectric.buildActivity(CaseAgreeModifySealFileActivity.class, opened).setup().get();
        ShellTests.touch(seal.getWindow().getDecorView(), seal.tvTitle.getRightTitle());

        assertEquals(Activity.RESULT_OK, shadowOf(seal).getResultCode());
        List<FileListBean> back = (List<FileListBean>) shadowOf(seal).getResultIntent().getSerializableExtra("sealFileList");
        // The file id f9 comes back on the nested chapter file, which shows the no-seal settings
        // survive the round trip to the seal page.
        assertEquals("f9", back.get(0).getChapterFile().getFileId());
    }
}
