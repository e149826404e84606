/*
 * Binds the views of the bill screen's layout into fields of BillMainActivity and connects seven
 * clickable views to that activity's single onViewClicked handler. The constructor looks up each
 * view by resource id under a root view, casts it to the field's declared type and, for clickable
 * ones, keeps the view in a private field and attaches a debounced listener. unbind reverses this
 * by nulling every activity field, detaching every listener and forgetting the target. The
 * expected order is to construct it once the layout is in place, then call unbind exactly once; a
 * second call throws.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class BillMainActivity_ViewBinding implements Unbinder
{
   /**
    * The activity being filled in. unbind sets this to null, and that null is how a later unbind
    * call is recognised as a repeat.
    */
   private BillMainActivity target;
   /**
    * Each of these fields keeps a view that received a click listener, so unbind can detach it
    * later. The layout_title view is held only in viewLayoutTitle, because the activity has no
    * field for it.
    */
   private View viewImgBack;
   private View viewImgChangeShowBill;
   private View viewImgBillDown;
   private View viewTvReturnBill;
   private View viewTvSureBill;
   private View viewTvSureGet;
   private View viewLayoutTitle;

   public BillMainActivity_ViewBinding(BillMainActivity activity)
   {
      // Uses the window's decor view as the search root, so the activity's content view must
      // already be set before this runs. Otherwise the required lookups find nothing and throw.
      this(activity, activity.getWindow().getDecorView());
   }

   /**
    * Every lookup here is required. A missing id throws an IllegalStateException whose message
    * includes the quoted description, such as field 'tvTitle'. A view of the wrong class fails in
    * the cast step instead.
    */
   public BillMainActivity_ViewBinding(final BillMainActivity target, View source)
   {
      this.target = target;
      // For a clickable view the plain view is fetched first and cast separately, so the same
      // instance both fills the activity field and receives the listener.
      View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
      target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
      this.viewImgBack = view;
      // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
      // double tap calls the handler only once. All seven listeners pass the clicked view to the
      // same onViewClicked, so that handler must tell the sources apart by the view it is given.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked)
         {
            target.onViewClicked(clicked);
         }
      });
      // Views that are not clickable are found and cast in one call and are not kept in this
      // binding, because unbind only needs to null them on the activity.
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvTitleMonth = Utils.findRequiredViewAsType(source, R.id.tv_title_month, "field 'tvTitleMonth'", TextView.class);
      view = Utils.findRequiredView(source, R.id.img_changeshow_bill, "field 'imgChangeShowBill' and method 'onViewClicked'");
      target.imgChangeShowBill = Utils.castView(view, R.id.img_changeshow_bill, "field 'imgChangeShowBill'", ImageView.class);
      this.viewImgChangeShowBill = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked)
         {
            target.onViewClicked(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.img_bill_down, "field 'imgBillDown' and method 'onViewClicked'");
      target.imgBillDown = Utils.castView(view, R.id.img_bill_down, "field 'imgBillDown'", ImageView.class);
      this.viewImgBillDown = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked)
         {
            target.onViewClicked(clicked);
         }
      });
      target.tvAllBill = Utils.findRequiredViewAsType(source, R.id.tv_all_bill, "field 'tvAllBill'", TextView.class);
      target.layoutBillOneTopview = Utils.findRequiredViewAsType(source, R.id.layout_bill_one_topview, "field 'layoutBillOneTopview'", LinearLayout.class);
      target.tvCurrentIncome = Utils.findRequiredViewAsType(source, R.id.tv_current_income, "field 'tvCurrentIncome'", TextView.class);
      target.tvCurrentExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_current_expenditure, "field 'tvCurrentExpenditure'", TextView.class);
      target.tvBeginningPeriod = Utils.findRequiredViewAsType(source, R.id.tv_beginning_period, "field 'tvBeginningPeriod'", TextView.class);
      target.tvCurrentAvailable = Utils.findRequiredViewAsType(source, R.id.tv_current_available, "field 'tvCurrentAvailable'", TextView.class);
      target.tvCurrentBrought = Utils.findRequiredViewAsType(source, R.id.tv_current_brought, "field 'tvCurrentBrought'", TextView.class);
      target.tvPeriodBalance = Utils.findRequiredViewAsType(source, R.id.tv_period_balance, "field 'tvPeriodBalance'", TextView.class);
      target.layoutTeambillSure = Utils.findRequiredViewAsType(source, R.id.layout_teambill_sure, "field 'layoutTeambillSure'", LinearLayout.class);
      target.layoutBillTeamTopview = Utils.findRequiredViewAsType(source, R.id.layout_bill_team_topview, "field 'layoutBillTeamTopview'", LinearLayout.class);
      target.gvArrayTop = Utils.findRequiredViewAsType(source, R.id.gv_array_top, "field 'gvArrayTop'", GridView.class);
      target.layoutArrayTopview = Utils.findRequiredViewAsType(source, R.id.layout_array_topview, "field 'layoutArrayTopview'", LinearLayout.class);
      target.tvCommentStr = Utils.findRequiredViewAsType(source, R.id.tv_comment_str, "field 'tvCommentStr'", TextView.class);
      target.lvBill = Utils.findRequiredViewAsType(source, R.id.lv_bill, "field 'lvBill'", MyListView.class);
      target.scroviewBill = Utils.findRequiredViewAsType(source, R.id.scroview_bill, "field 'scroviewBill'", ScrollView.class);
      target.layoutContentView = Utils.findRequiredViewAsType(source, R.id.layout_content_view, "field 'layoutContentView'", FrameLayout.class);
      // viewNull is bound as a plain View with no cast, so any view class at this id is accepted.
      target.viewNull = Utils.findRequiredView(source, R.id.view_null, "field 'viewNull'");
      target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
      target.viewpageBill = Utils.findRequiredViewAsType(source, R.id.viewpage_bill, "field 'viewpageBill'", ViewPager.class);
      target.layoutBillDes = Utils.findRequiredViewAsType(source, R.id.layout_bill_des, "field 'layoutBillDes'", LinearLayout.class);
      view = Utils.findRequiredView(source, R.id.tv_return_bill, "field 'tvReturnBill' and method 'onViewClicked'");
      target.tvReturnBill = Utils.castView(view, R.id.tv_return_bill, "field 'tvReturnBill'", TextView.class);
      this.viewTvReturnBill = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked)
         {
            target.onViewClicked(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_sure_bill, "field 'tvSureBill' and method 'onViewClicked'");
      target.tvSureBill = Utils.castView(view, R.id.tv_sure_bill, "field 'tvSureBill'", TextView.class);
      this.viewTvSureBill = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked)
         {
            target.onViewClicked(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_sure_get, "field 'tvSureGet' and method 'onViewClicked'");
      target.tvSureGet = Utils.castView(view, R.id.tv_sure_get, "field 'tvSureGet'", TextView.class);
      this.viewTvSureGet = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked)
         {
            target.onViewClicked(clicked);
         }
      });
      target.layoutSureBill = Utils.findRequiredViewAsType(source, R.id.layout_sure_bill, "field 'layoutSureBill'", LinearLayout.class);
      target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
      target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
      // layout_title is bound only for its click. The description names just the method, and no
      // activity field is assigned.
      view = Utils.findRequiredView(source, R.id.layout_title, "method 'onViewClicked'");
      this.viewLayoutTitle = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked)
         {
            target.onViewClicked(clicked);
         }
      });
   }

   @Override
   public void unbind()
   {
      // Reads the target into a local first, so the fields can be cleared through the local after
      // this.target has been nulled.
      BillMainActivity target = this.target;
      if(target != null) {
         // Nulling this.target before anything else means any later call goes to the else branch
         // and throws.
         this.target = null;
         // Nulls all the view fields that the constructor assigned on the activity, so the
         // activity no longer holds these views after unbinding.
         target.imgBack = null;
         target.tvTitle = null;
         target.tvTitleMonth = null;
         target.imgChangeShowBill = null;
         target.imgBillDown = null;
         target.tvAllBill = null;
         target.layoutBillOneTopview = null;
         target.tvCurrentIncome = null;
         target.tvCurrentExpenditure = null;
         target.tvBeginningPeriod = null;
         target.tvCurrentAvailable = null;
         target.tvCurrentBrought = null;
         target.tvPeriodBalance = null;
         target.layoutTeambillSure = null;
         target.layoutBillTeamTopview = null;
         target.gvArrayTop = null;
         target.layoutArrayTopview = null;
         target.tvCommentStr = null;
         target.lvBill = null;
         target.scroviewBill = null;
         target.layoutContentView = null;
         target.viewNull = null;
         target.tablayout = null;
         target.viewpageBill = null;
         target.layoutBillDes = null;
         target.tvReturnBill = null;
         target.tvSureBill = null;
         target.tvSureGet = null;
         target.layoutSureBill = null;
         target.layoutNoData = null;
         target.loading = null;
         // Each anonymous listener captures the final target parameter. Removing the listeners
         // stops the views from calling back into the activity, and nulling the stored views lets
         // this binding drop them too.
         this.viewImgBack.setOnClickListener(null);
         this.viewImgBack = null;
         this.viewImgChangeShowBill.setOnClickListener(null);
         this.viewImgChangeShowBill = null;
         this.viewImgBillDown.setOnClickListener(null);
         this.viewImgBillDown = null;
         this.viewTvReturnBill.setOnClickListener(null);
         this.viewTvReturnBill = null;
         this.viewTvSureBill.setOnClickListener(null);
         this.viewTvSureBill = null;
         this.viewTvSureGet.setOnClickListener(null);
         this.viewTvSureGet = null;
         this.viewLayoutTitle.setOnClickListener(null);
         this.viewLayoutTitle = null;
      } else {
         // A repeated unbind is treated as an error rather than ignored, so a caller that unbinds
         // twice learns about it at once.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
