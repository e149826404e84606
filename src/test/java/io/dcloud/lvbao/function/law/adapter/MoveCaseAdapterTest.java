/*
 * Checks one thing about MoveCaseAdapter rows: when a recycled row is reused for a member that has
 * no identity name, the row shows that member's own text and the exit label, and nothing is left
 * over from the previous member.
 */
package io.dcloud.lvbao.function.law.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;

/** The case member rows, editable. */
@RunWith(RobolectricTestRunner.class)
public class MoveCaseAdapterTest {

    @Test
    public void aMemberWithNoIdentityNameGetsItsOwnTextAndTheExitLabel() {
        // The first member has an identityName, so the row drawn for it sets the description text.
        LawyerListBean helper = new Gson().fromJson("{\"userName\":\"李律师\",\"identityName\":\"协办律师\"}", LawyerListBean.class);
        // The second member has only an identity ("8") and no identityName, so whatever the first
        // row wrote must be replaced.
        LawyerListBean outside = new Gson().fromJson("{\"userName\":\"王律师\",\"identity\":\"8\"}", LawyerListBean.class);
        MoveCaseAdapter adapter = new MoveCaseAdapter(RuntimeEnvironment.getApplication(), 1, Arrays.asList(helper, outside), "", false);
        // A bare FrameLayout is enough as the parent for getView to inflate into.
        FrameLayout list = new FrameLayout(RuntimeEnvironment.getApplication());
        // the second row drawn in the first row's recycled view
        View row = adapter.getView(1, adapter.getView(0, null, list), list);
        // The recycled view must now show the member's own identity "8", not the first member's
        // "协办律师".
        assertEquals("8", ((TextView) row.findViewById(R.id.tv_user_des)).getText().toString());
        // The exit label must also be visible on this member's row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_goout_case).getVisibility());
    }
}
