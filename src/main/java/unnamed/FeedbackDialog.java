/*
 * Shows a bottom-anchored feedback dialog with four fixed feedback categories and a text field.
 * onCreate builds the category beans with types "1" to "4" and puts them in a RecyclerView. A
 * click on a row or its checkbox makes a single-choice selection that records the chosen type in
 * feedbackType. Submitting trims the typed text, passes it with the selected type to the
 * FeedbackListener and closes the dialog. show applies window size, gravity, transparency and
 * animation each time it is called.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.adapter.FeedbackAdapter;
import com.weldabex.dlc.bean.FeedbackBean;

import java.util.ArrayList;
import java.util.List;

public  class FeedbackDialog extends Dialog {
    LinearLayout facebookLayout;
    EditText contentEdit;

    TextView submitView;

    Context context;

    RecyclerView recyclerView;
    /**
     * Backs the adapter; the selection handlers clear every bean's flag here before setting the
     * chosen one, so at most one is selected.
     */
    private List<FeedbackBean> feedbackItems = new ArrayList<>();
    /**
     * Stays null until the user picks a category, so a submit without a choice passes a null type.
     */
    private String feedbackType;
    /**
     * Set through setFeedbackListener; while it is null, the submit button does nothing.
     */
    FeedbackListener listener;

    public FeedbackDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    };


    /**
     * Clicking anywhere on a row selects it: all flags are cleared, the clicked bean is flagged
     * and its type recorded, then the whole list is redrawn.
     */
    private void onItemSelected( FeedbackAdapter feedbackAdapter ,BaseQuickAdapter adapter, View view, int position) {
        FeedbackBean feedbackBean = (FeedbackBean) adapter.getItem(position);
        for (FeedbackBean info : feedbackItems) {
            info.setHasSelect(false);
        }
        if (feedbackBean != null) {
            feedbackBean.setHasSelect(true);
            feedbackType =feedbackBean.getFeedbackType();
        }
        feedbackAdapter.notifyDataSetChanged();
    }
    private void onCheckboxClicked( FeedbackAdapter feedbackAdapter,BaseQuickAdapter adapter, View view, int position) {
        FeedbackBean feedbackBean = (FeedbackBean) adapter.getItem(position);
        // Only clicks on the checkbox child act; other child views of the row are ignored here.
        if (view.getId() == AppResources.Id.checkbox) {
            for (FeedbackBean info : feedbackItems) {
                info.setHasSelect(false);
            }
            if (feedbackBean != null) {
                feedbackBean.setHasSelect(true);
                feedbackType = feedbackBean.getFeedbackType();
            }
            feedbackAdapter.notifyDataSetChanged();
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onSubmitClicked(View view) {
        // Without a listener the click is ignored and the dialog stays open, so set the listener
        // before the user can submit.
        if(listener != null) {
            String feedbackContent = contentEdit.getText().toString().trim();
            listener.onSubmit(feedbackType, feedbackContent);
            dismiss();
        }
    }


    public void setFeedbackListener(FeedbackListener listener) {
        this.listener = listener;
    }

    public interface FeedbackListener {
        void onSubmit(String type, String content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.dialog_feedback);
        submitView = findViewById(AppResources.Id.tv_submit);
        contentEdit = findViewById(AppResources.Id.et_content);
        // The type strings "1" to "4" are what onSubmit receives, in the order the options are
        // listed.
        FeedbackBean feedbackBean1 = new FeedbackBean();
        feedbackBean1.setContent(context.getString(AppResources.StringIds.unclear_description));
        feedbackBean1.setHasSelect(false);
        feedbackBean1.setFeedbackType("1");

        FeedbackBean feedbackBean2 = new FeedbackBean();
        feedbackBean2.setContent(context.getString(AppResources.StringIds.there_is_a_typo));
        feedbackBean2.setHasSelect(false);
        feedbackBean2.setFeedbackType("2");

        FeedbackBean feedbackBean3 = new FeedbackBean();
        feedbackBean3.setContent(context.getString(AppResources.StringIds.too_many_words_to_read));
        feedbackBean3.setHasSelect(false);
        feedbackBean3.setFeedbackType("3");

        FeedbackBean feedbackBean4 = new FeedbackBean();
        feedbackBean4.setContent(context.getString(AppResources.StringIds.other));
        feedbackBean4.setHasSelect(false);
        feedbackBean4.setFeedbackType("4");

        // onCreate appends to the list without clearing it, so it relies on running once per
        // dialog instance.
        feedbackItems.add(feedbackBean1);
        feedbackItems.add(feedbackBean2);
        feedbackItems.add(feedbackBean3);
        feedbackItems.add(feedbackBean4);


        facebookLayout = findViewById(AppResources.Id.ll_facebook);
        recyclerView = findViewById(AppResources.Id.recyclerview_list);


        FeedbackAdapter feedbackAdapter = new FeedbackAdapter(feedbackItems);
        // Both listeners capture the local adapter so the handlers can refresh it after changing
        // the selection.
        feedbackAdapter.setOnItemClickListener((baseAdapter, view, position) -> { onItemSelected(feedbackAdapter,baseAdapter, view, position); });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(feedbackAdapter);
        feedbackAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> { onCheckboxClicked(feedbackAdapter, baseQuickAdapter, view, position); });

        findViewById(AppResources.Id.tv_close).setOnClickListener(v -> onCloseClicked(v));
        submitView.setOnClickListener(v -> onSubmitClicked(v));
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are read and reapplied after super.show() on every call.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Width comes from the application instance and height from the dialog's context, both
        // through ThemeUtils, so the dialog spans the screen size those return.
        params.width = ThemeUtils.getScreenWidth(DlcApplication.instance);
        params.height = ThemeUtils.getScreenHeight(context);
        getWindow().setAttributes(params);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setWindowAnimations(AppResources.Styles.dialogWindowAnimConfirm);
        setCanceledOnTouchOutside(true);
    }
}
