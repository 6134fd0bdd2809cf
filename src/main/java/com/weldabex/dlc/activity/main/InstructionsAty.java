/*
 * Shows a text or HTML page chosen by the caller. The "activity" intent extra picks
 * firmware-update help, speed help, firmware version notes, terms of use or a fault list. Version
 * notes come from one of two server requests, depending on "tabindex", or straight from a "text"
 * extra. Terms of use are fetched as server content, unescaped into HTML and shown in a WebView
 * instead of the text view. Each network result goes to a ProgressSubscriber whose onNext writes
 * into the binding, and applyTheme recolours the views for the dark or light theme.
 */
package com.weldabex.dlc.activity.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.CommonContentBean;
import com.weldabex.dlc.bean.CommonContentFristBean;
import com.weldabex.dlc.bean.FaultInformationBean;
import com.weldabex.dlc.bean.FirmwareInfoBean;
import com.weldabex.dlc.databinding.AtyInstructionsBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.DialogHelper;
import unnamed.Logger;
import unnamed.ThemeUtils;

public class InstructionsAty extends BaseActivity {

    AtyInstructionsBinding binding;

    /**
     * Holds the activity through a weak reference; messages 419 and 447 put their string payload
     * into the content text.
     */
    private InstructionsAty.MessageHandler messageHandler = new InstructionsAty.MessageHandler(this);
    /**
     * Only theme types 0 and 1 change anything; other values keep the layout's colours.
     */
    public void applyTheme(){
        switch (ThemeUtils.getThemeType()){
            case 0: // dark theme
                binding.llRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDark));
                binding.allLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDark));
                binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.tvContent.setTextColor(ContextCompat.getColor(this,R.color.color_ce));
                binding.imgBack.setImageResource(R.drawable.black_ce);
                binding.slView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDark));
                break;
            case 1: // light theme
                binding.llRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6));
                binding.allLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6));
                binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.tvContent.setTextColor(ContextCompat.getColor(this,R.color.color_2e));
                binding.imgBack.setImageResource(R.drawable.back_19);
                binding.slView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6));
                break;

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_instructions);
        // binding must be assigned before both calls. applyTheme changes only colours and images,
        // so running it after the content is filled does not overwrite the loaded text.
        onInitView();
        applyTheme();
        binding.flBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onInitView() {
        binding.tvTitle.setText(R.string.instructions);
        // The plain text view is the default; only the terms-of-use branch switches to the
        // WebView.
        binding.termsWebView.setVisibility(View.GONE);
        binding.tvContent.setVisibility(View.VISIBLE);
        String activity = getIntent().getStringExtra("activity");
        // tabindex defaults to 0, which selects the request that uses the firmware name.
        int tabIndex = getIntent().getIntExtra("tabindex", 0);

        String versionNumber = getIntent().getStringExtra("versionNumber");

        String firmwareName = "";
        // An "activity" value matching none of the branches leaves only the title set above.
        if (activity.equals("FirmwareUpdateActivity_instructions")) {
            binding.tvContent.setText(getString(R.string.firmware_update_instructions));
        } else if (activity.equals("SpeedSettingActivity")) {
            binding.tvContent.setText(getString(R.string.speed_description));
        } else if (activity.equals("SpeedSettingActivity_version_msg")) {

            binding.tvTitle.setText(R.string.current_firmware_msg);
            binding.tvContent.setText("");
            binding.termsWebView.setVisibility(View.GONE);
            // Keeps the first two dash-separated parts of the shared firmware name, so "AB-12-3"
            // becomes "AB-12". Names without a dash fall back to the "firmwareName" extra.
            if (MainFragmentAty.firmwareName.contains("-")) {
                String fimwarestr[] = MainFragmentAty.firmwareName.split("-");
                firmwareName = fimwarestr[0] + "-" + fimwarestr[1];
            } else {
                firmwareName = getIntent().getStringExtra("firmwareName");
            }
            // tabIndex values other than 0, 1 and 2 leave the content empty.
            if (tabIndex == 0) {
                loadVersionDescriptions(firmwareName, versionNumber);
            } else if (tabIndex == 1) {
                loadFirmwareDescriptions(versionNumber);
            } else if (tabIndex == 2) {
                String mainactivity = getIntent().getStringExtra("text");
                binding.tvContent.setText(mainactivity);
            }
        } else if (activity.equals("SpeedDecodeActivity")) {
            binding.tvTitle.setText(R.string.weldabex_terms_of_use);
            binding.tvContent.setText("");
            binding.tvContent.setVisibility(View.GONE);
            binding.termsWebView.setVisibility(View.VISIBLE);
            DialogHelper.showLoadingDialog(InstructionsAty.this, 4);
            // Requests server content type "7" and renders it as HTML into the WebView once it
            // arrives.
            loadServerContent("7");
        } else if (activity.equals("CarManagerOneFrgm")) {
            // Each entry of the fault bean's list becomes one line of text, so entries "E1" and
            // "E2" show as "E1\nE2\n", with a trailing newline.
            FaultInformationBean msgbean = (FaultInformationBean) getIntent().getExtras().get("FaultInformationBean");
            StringBuilder st = new StringBuilder();
            binding.tvTitle.setText(R.string.fault_information);
            binding.tvContent.setText("");
            for (int i = 0; i < msgbean.getmList().size(); i++) {
                st.append(msgbean.getmList().get(i));
                st.append("\n");
            }
            binding.tvContent.setText(st.toString());
        }
    }

    private class MessageHandler extends Handler {
        WeakReference<InstructionsAty> activityRef;

        public MessageHandler(InstructionsAty activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Both message codes are handled the same way; any other code is ignored.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 419:
                case 447:
                    String mainactivity = (String) msg.obj;
                    binding.tvContent.setText(mainactivity);
                    break;
            }
        }
    }

    /**
     * Fetches content by type code, takes the first item's content and rewrites its tags so the
     * WebView can render them. A null result, a status other than "1", missing data or an empty
     * list leaves the WebView unchanged.
     */
    private void loadServerContent(String types) {
        HttpClient.getInstance().requestServerContent(types).subscribe(new ProgressSubscriber<HttpResult<CommonContentFristBean>>() {
            @Override
            public void onNext(HttpResult<CommonContentFristBean> fristBeanHttpResult) {
                if (fristBeanHttpResult == null) {
                    return;
                }
                if (fristBeanHttpResult.getStatus().equals("1")) {
                    if (fristBeanHttpResult.getData() != null) {
                        ArrayList<CommonContentBean> dataDTOArrayList = fristBeanHttpResult.getData().getData();
                        if (dataDTOArrayList != null) {
                            if (dataDTOArrayList.size() > 0) {
                                String content = dataDTOArrayList.get(0).getContent();
                                // These debug lines only report whether real closing p tags and
                                // escaped paragraph openings are present; the same checks run
                                // again after the rewrite.
                                Logger.debug("" + content.contains("</p>"));
                                Logger.debug("" + content.contains("\\n\\n&lt;p&gt;"));
                                // Literal h1 tags become bold first. Then any remaining literal h1
                                // tag, such as one with attributes, also becomes "b".
                                String changeTagH1Tag = content.replaceAll("<h1>", "<b>").replaceAll("</h1>", "</b>");
                                changeTagH1Tag=changeTagH1Tag.replaceAll("<(/?)h1(?=[\\s>])","<$1b");
                                //	&lt;br \/&gt;\n
                                changeTagH1Tag=changeTagH1Tag.replaceAll("&lt;br \\/&gt;\\n","<br>");
                                //换行符 \n\n&lt;p&gt;
                                changeTagH1Tag=changeTagH1Tag.replaceAll("\\n\\n&lt;p&gt;","<br>");

                                // Escaped markup from the server becomes real tags, so the WebView
                                // renders it instead of showing entity text. An escaped closing p
                                // turns into a line break, which separates paragraphs without real
                                // p elements.
                                changeTagH1Tag=changeTagH1Tag.replaceAll("&lt;\\/p&gt;","<br>");
                                changeTagH1Tag=changeTagH1Tag.replaceAll("&lt;\\/strong&gt;","</b>");
                                changeTagH1Tag=changeTagH1Tag.replaceAll("&lt;strong&gt;","<b>");
                                changeTagH1Tag=changeTagH1Tag.replaceAll("&lt;h1&gt;","<b>");
                                // An escaped closing h1 becomes a bold end plus a line break,
                                // which keeps headings on their own line.
                                changeTagH1Tag=changeTagH1Tag.replaceAll("&lt;\\/h1&gt;","</b><br>");

                                // Theme 0 is dark, so the text is wrapped in a near-white font;
                                // every other theme gets black text.
                                int theme = ThemeUtils.getThemeType();
                                if (theme != 0){
                                    changeTagH1Tag = "<font color=\"#000000\">"
                                            + changeTagH1Tag + "</font>";
                                }else {
                                    changeTagH1Tag = "<font color=\"#F6F6F6\">"
                                            + changeTagH1Tag + "</font>";
                                }

                                Logger.debug("" + changeTagH1Tag.contains("</p>"));
                                Logger.debug("" + changeTagH1Tag.contains("\\n\\n&lt;p&gt;"));
                                // With a null base URL, WebView uses about:blank as the page's
                                // base.
                                binding.termsWebView.loadDataWithBaseURL(null, changeTagH1Tag, "text/html", "utf-8", null);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests version notes by version number only; the formatting matches
     * loadVersionDescriptions, one block per returned entry.
     */
    private void loadFirmwareDescriptions(String versionNumber) {
        final StringBuilder style = new StringBuilder();
        ProgressSubscriber<FirmwareInfoBean> subscriber = new ProgressSubscriber<FirmwareInfoBean>() {
            @Override
            public void onNext(FirmwareInfoBean httpResult) {
                if (httpResult == null) {
                    return;
                }
                if (httpResult.getStatus().equals("1") && httpResult.getData() != null && httpResult.getData() != null) {
                    if (httpResult.getData() != null && httpResult.getData().size() > 0) {
                        for (FirmwareInfoBean.DataDTO dataDTO : httpResult.getData()) {

                            // The integer version is divided by 100 and printed with two decimals,
                            // so "123" shows as "1.23". Locale.US keeps the dot as the separator
                            // whatever the device locale.
                            style.append(String.format(Locale.US, "%.2f", (float) ThemeUtils.parseInt(dataDTO.getVersionNumber())/ (float)100)).append("\n").append(dataDTO.getIntroduction()).append("\n\r");
                        }
                        // The text is set once, after all entries are appended. Each block is the
                        // version line, the introduction and a \n\r separator.
                        binding.tvContent.setText(style.toString());
                    }
                }
            }
        };
        HttpClient.getInstance().requestBmsVersionInfo(versionNumber).subscribe(subscriber);
    }


    /**
     * Same display as loadFirmwareDescriptions, but the request also passes the firmware name.
     * When the shared name has a dash, onInitView trims it to its first two dash parts.
     */
    private void loadVersionDescriptions(String firmwareName, String versionNumber) {
        final StringBuilder style = new StringBuilder();
        ProgressSubscriber<FirmwareInfoBean> subscriber = new ProgressSubscriber<FirmwareInfoBean>() {
            @Override
            public void onNext(FirmwareInfoBean httpResult) {
                if (httpResult == null) {
                    return;
                }
                if (httpResult.getStatus().equals("1") && httpResult.getData() != null && httpResult.getData() != null) {
                    if (httpResult.getData() != null && httpResult.getData().size() > 0) {
                        for (FirmwareInfoBean.DataDTO dataDTO : httpResult.getData()) {
                            style.append(String.format(Locale.US, "%.2f", (float) ThemeUtils.parseInt(dataDTO.getVersionNumber())/ (float)100)).append("\n").append(dataDTO.getIntroduction()).append("\n\r");
                        }
                        binding.tvContent.setText(style.toString());
                    }
                }
            }
        };
        // The builder is local to each call, so repeated calls never mix in results from earlier
        // requests.
        HttpClient.getInstance().requestVersionInfo(firmwareName, versionNumber).subscribe(subscriber);
    }
}
