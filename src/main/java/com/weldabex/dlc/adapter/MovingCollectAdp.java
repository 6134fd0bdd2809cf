/*
 * Renders each MovingSecondBean as a post card in item_moving_collect, with author avatar and
 * nickname, relative time, text, a photo grid, address, collect, like and reply counters, a share
 * button and an inline reply list. Author data comes first from the userList filled by addUsers,
 * and otherwise from the ReplySpanBuilder. Row taps are not handled here: they go to an
 * OnItemActionListener as one of the TYPE_ codes plus the row's bean, and taps on inline replies
 * go to the MainMovingAdp.ReplyClickListener. setSelectMode shows or hides the delete check mark
 * on all rows at once.
 */
package com.weldabex.dlc.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingUserBean;
import com.weldabex.dlc.photoscan.PhotoScanAty;
import com.weldabex.dlc.views.NoScrollGridView;
import com.weldabex.dlc.views.NoScrollListView;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AndroidUtils;
import unnamed.GlideImageLoader;
import unnamed.Logger;
import unnamed.PhotoGridAdapter;
import unnamed.ReplySpanBuilder;
import unnamed.ShareUtils;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;

public class MovingCollectAdp extends BaseQuickAdapter<MovingSecondBean, BaseViewHolder>
		implements View.OnClickListener {
	/**
	 * Server flags such as is_collect and is_like are strings, and only the exact value "1" counts
	 * as set, so null or any other value counts as unset.
	 */
	private final String FLAG_TRUE = "1";
	/**
	 * When true, every row shows deleteIV. It is changed only through setSelectMode, which rebinds
	 * all rows.
	 */
	private boolean selectMode;
	/**
	 * Fallback source of user data for authors not found in userList.
	 */
	private ReplySpanBuilder userLoader;
	private MainMovingAdp.ReplyClickListener replyListener;
	/**
	 * Authors known to the adapter, appended by addUsers and searched in order by findUser.
	 */
	private ArrayList<MovingUserBean> userList;
	private Dialog dialog;
	private Context context;


	/**
	 * Codes passed as the first argument of OnItemActionListener.onAction to say which control of
	 * the row was tapped.
	 */
	private final int TYPE_DELETE = 1;
	private final int TYPE_COLLECT = 2;
	private final int TYPE_LIKE = 3;
	private final int TYPE_REPLY = 4;
	private final int TYPE_AVATAR = 5;
	private final int TYPE_MORE_COMMENTS = 7;


	private final int TYPE_ONE = 1;
	private final int TYPE_TWO = 2;
	private final int TYPE_THREE = 3;
	private final int TYPE_FOUR = 4;

	/**
	 * Overwritten on each bind with that row's reply count, so it holds the value of whichever row
	 * was bound last.
	 */
	private int replyCount;

	private OnItemActionListener actionListener;

	public MovingCollectAdp(List<MovingSecondBean> data, Context context) {
		super(R.layout.item_moving_collect, data);
		userList = new ArrayList<>();
		this.context = context;
	    userLoader = new ReplySpanBuilder();
	}

	private String shareMoving(String momentId) {
		return ShareUtils.getShareUrl(momentId);
	}

	@Override
	protected void convert(BaseViewHolder helper, final MovingSecondBean item) {
		RoundSimpleImageView headImg = (RoundSimpleImageView)helper.getView(R.id.head_img);
	    TextView nickNameTv = (TextView)helper.getView(R.id.nice_name_tv);
	    TextView timeTv = (TextView)helper.getView(R.id.time_tv);
		ImageView deleteIV = (ImageView)helper.getView(R.id.delete_iv);
		TextView contentTv = (TextView)helper.getView(R.id.moving_content_tv);
		NoScrollGridView photoSgv = (NoScrollGridView)helper.getView(R.id.photo_sgv);
		TextView collectTV = (TextView)helper.getView(R.id.collect_tv);
		TextView agreeTv = (TextView)helper.getView(R.id.agree_tv);
		TextView replyTv = (TextView)helper.getView(R.id.reply_tv);
		View shareIV = (TextView)helper.getView(R.id.share_iv);
		NoScrollListView replyLv = (NoScrollListView)helper.getView(R.id.reply_lv);
		TextView moreCommentsTV = (TextView)helper.getView(R.id.more_comment_tv);
		TextView Tv_address = (TextView)helper.getView(R.id.tv_address);
		Tv_address.setVisibility(View.GONE);

		if (item.getAddr() != null && !item.getAddr().equals("")){
			Tv_address.setVisibility(View.VISIBLE);
			ThemeUtils.applyTextColors(Tv_address,
					context.getResources().getColor(R.color.moving_reply_commit),
					context.getResources().getColor(R.color.moving_reply_commit_blue),
					context.getResources().getColor(R.color.moving_reply_commit_pink_1));
			Tv_address.setText(item.getAddr());
		}
		// findUser never returns null. When its result is not one of userList's entries,
		// ReplySpanBuilder is asked for the author instead.
		MovingUserBean bean = findUser(item.getUserid());
		Logger.log("item.getUserid() = "+item.getUserid()+"TAG>>>"+item.getUserid());

		Logger.log("bean = "+bean);
		if (bean == null || !userList.contains(bean)) {
			bean = userLoader.findUser(item.getUserid());
		}
		Logger.log("bean = "+bean);
		// If no author bean is found, or its cover URL is empty, these views keep whatever they
		// showed before.
		if (bean != null) {
			String imageURL = bean.getCover();
			if(!StringUtil.isStringNull(imageURL))
			{
				new GlideImageLoader().loadObjectDefaultHead(context,imageURL, headImg);
			}
			nickNameTv.setText(bean.getNickname());
		}

		headImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (actionListener != null) {
					actionListener.onAction(TYPE_AVATAR, item);
				}
			}
		});

		// The delete icon doubles as a selection check mark: its visibility follows the
		// adapter-wide selectMode, and its image follows the item's own isSelect flag.
		if (selectMode) {
			deleteIV.setVisibility(View.VISIBLE);
		} else {
			deleteIV.setVisibility(View.GONE);

		}

		if (item.isSelect()){
			deleteIV.setImageResource(R.drawable.dynamic_selected);
		}else {
			deleteIV.setImageResource(R.drawable.dynamic_unselected);
		}


		// 0 hours switches to a minute count, 1 to 23 hours print the hour count, and 24 or more
		// print a formatted date. For example, 5 gives "5" followed by the hour_time_ago string. A
		// minute count of 0 is shown as 1, so the label never reads zero.
		int hours = AndroidUtils.hoursSinceDate(item.getUpdatetime());
		if (hours == 0) {
			int min = AndroidUtils.minutesSinceDate(item.getUpdatetime());
			min = min == 0 ? 1 : min;
			timeTv.setText(min + context.getString(R.string.before_min));
		} else if (hours < 24) {
			timeTv.setText(hours + context.getString(R.string.hour_time_ago));
		} else {
			String date = AndroidUtils.formatDateFromString(item.getUpdatetime());
			timeTv.setText(date);
		}

		deleteIV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (actionListener != null) {
					actionListener.onAction(TYPE_DELETE, item);
				}
			}
		});

		String content = item.getContent();
		if (StringUtil.isStringNull(content)) {
			contentTv.setVisibility(View.GONE);
		} else {
			contentTv.setText(content);
			contentTv.setVisibility(View.VISIBLE);
		}
		// The same raw list feeds both the grid adapter and the viewer Intent. A null or empty
		// list hides the grid.
		final ArrayList imgs = item.getImgs();
		if (imgs == null || imgs.size() == 0) {
			photoSgv.setVisibility(View.GONE);
		} else {
			PhotoGridAdapter adapter = new PhotoGridAdapter(imgs, context);
			photoSgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Opens PhotoScanAty with the whole list under "photoList" and the tapped
					// index under "position".
					Intent intent = new Intent(context, PhotoScanAty.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("photoList", imgs);
					bundle.putInt("position", position);
					intent.putExtras(bundle);
					context.startActivity(intent);
				}
			});
			photoSgv.setAdapter(adapter);
			photoSgv.setVisibility(View.VISIBLE);
		}

		// is_collect picks only the icon. A tap reports TYPE_COLLECT in either state, through the
		// listener set below.
		if (FLAG_TRUE.equals(item.getIs_collect())) {
			collectTV.setCompoundDrawablesWithIntrinsicBounds(context.getResources()
					.getDrawable(R.drawable.dynamic_collection_active),
					null, null, null);
		} else {
			collectTV.setCompoundDrawablesWithIntrinsicBounds(context.getResources()
					.getDrawable(R.drawable.dynamic_collection),
					null, null, null);
			collectTV.setOnClickListener(this);
			collectTV.setTag(item);
		}

		collectTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(actionListener != null) {
					actionListener.onAction(TYPE_COLLECT, item);
				}
			}
		});

		// As with collect, the like state picks only the icon, and the listener set after the text
		// reports TYPE_LIKE whatever the state.
		if (FLAG_TRUE.equals(item.getIs_like())) {
			agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources()
									.getDrawable(R.drawable.dynamic_praise_active),
							null, null, null);
		}else {
			agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources()
					.getDrawable(R.drawable.dynamic_praise),
					null, null, null);
			agreeTv.setOnClickListener(this);
			agreeTv.setTag(item);
		}
		agreeTv.setText(item.getLike_count());
		agreeTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (actionListener != null) {
					actionListener.onAction(TYPE_LIKE, item);
				}
			}
		});

		replyTv.setText(item.getReply_count());
		// This listener is called without a null check, so setActionListener must be called before
		// a reply tap.
		replyTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				actionListener.onAction(TYPE_REPLY, item);
			}
		});

		shareIV.setVisibility(View.VISIBLE);
		// A tap builds the share URL for the post id through ShareUtils.getShareUrl.
		shareIV.setOnClickListener(new View.OnClickListener() {
			private void shareToPackage(String message, String packageName) {
				if (packageName.equals("0"))
					ShareUtils.shareToApp((Activity) context, message, "com.facebook.katana");
				else if (packageName.equals("1"))
					ShareUtils.shareToApp((Activity) context, message, "com.twitter.android");
			}

			@Override
			public void onClick(View v) {
				shareMoving(item.getId());
			}
		});

		

		// A null or empty reply_group hides both the reply list and the more-comments link.
		ArrayList<MovingReplyBean> replys = item.getReply_group();
		if (replys == null || replys.size() == 0) {
			replyLv.setVisibility(View.GONE);
			moreCommentsTV.setVisibility(View.GONE);
		} else {
			MovingReplyAdapter mrAdapter = new MovingReplyAdapter(replys, context);
			// Reply taps are passed up with the parent post added, so the outer listener knows
			// which post the reply belongs to.
			mrAdapter.setReplyListener(new MovingReplyAdapter.OnReplyClickListener() {
				@Override
				public void onReplyClick(MovingReplyBean bean, boolean isSelf) {
					Logger.log("-----> 01");
					if (replyListener != null) {
						replyListener.onReplyClick(item, bean, isSelf);
					}
				}
			});
			replyLv.setAdapter(mrAdapter);
			replyLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				}
			});
			replyLv.setVisibility(View.VISIBLE);
			replyCount = replys.size();
			// The link appears only when there are more than 3 replies. With 5, its text is
			// more_comment1, then "5", then more_comment2, and a tap reports TYPE_MORE_COMMENTS.
			if (replyCount > 3) {
				moreCommentsTV.setText(context.getString(R.string.more_comment1) +
						replyCount + context.getString(R.string.more_comment2));
				moreCommentsTV.setVisibility(View.VISIBLE);

				moreCommentsTV.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (actionListener != null) {
							actionListener.onAction(TYPE_MORE_COMMENTS,item);
						}
					}
				});

			} else {
				moreCommentsTV.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Searches userList by id in order. A uid that StringUtil treats as null, an empty list or no
	 * match all yield a new empty MovingUserBean, never null. With duplicate ids, the earliest
	 * added entry wins.
	 */
	public MovingUserBean findUser(String uid) {
		if (StringUtil.isStringNull(uid)) {
			return new MovingUserBean();
		}
		if (userList == null || userList.size() == 0) {
			return new MovingUserBean();
		}
		for (MovingUserBean bean : userList) {
			if (uid.equals(bean.getId())) {
				return bean;
			}
		}
		return new MovingUserBean();
	}

	/**
	 * Rebinds every row through notifyDataSetChanged, so the delete icons appear or hide at once.
	 */
	public void setSelectMode(boolean isVisible) {
		selectMode = isVisible;
		notifyDataSetChanged();
	}

	public void setActionListener(OnItemActionListener listener) {
		actionListener = listener;
	}

	public void setReplyListener(MainMovingAdp.ReplyClickListener l) {
		replyListener = l;
	}

	/**
	 * Appends without removing duplicates and without notifying, and ignores a null list. Rows
	 * pick up the new users the next time they bind.
	 */
	public void addUsers(ArrayList<MovingUserBean> list) {
		if (list != null)
			userList.addAll(list);
	}

	/**
	 * Click handler for views that register the adapter itself. It only writes a log line.
	 */
	@Override
	public void onClick(View v) {
		Logger.log("shared");
		v.getId();
	}

	/**
	 * Receives the row taps, where type is one of the TYPE_ codes above.
	 */
	public interface OnItemActionListener {
		public void onAction(int type, MovingSecondBean bean);
	}

	public interface OnReplyActionListener {
		public void onReplyAction(MovingSecondBean moving,MovingReplyBean bean, boolean isSelf);
	}


}
