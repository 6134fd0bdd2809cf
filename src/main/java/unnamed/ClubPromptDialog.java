package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.databinding.DialogClubTipsBinding;

/**
 * Tells the user that a club can't be created yet (the create condition isn't met): the title,
 * the given content when there is one, and a button that closes it. type "0": the create prompt.
 */
public class ClubPromptDialog extends Dialog {

    public final Context activity;
    private final String type;

    public ClubPromptDialog(Context activity, String content, String type) {
        super(activity);
        this.activity = activity;
        this.type = type;
        DialogClubTipsBinding binding = DialogClubTipsBinding.inflate(LayoutInflater.from(activity));
        binding.tvClubTips.setText(AppResources.StringIds.create_club);
        if (!TextUtils.isEmpty(content)) {
            binding.tvClubContent.setText(content);
        }
        binding.btn.setText(AppResources.StringIds.i_got_it);
        binding.btn.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
    }
}
