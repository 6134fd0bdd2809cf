/*
 * Binds each DataDTO into an item_msg_reply_comment row that shows only its content and nickname.
 * Taps on the content are routed to the adapter's item-child click listener. The constructor tag
 * and setExtra values are only stored.
 */
package com.weldabex.dlc.adapter.find;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.BoardListBean;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.PublishPhotoVideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 *  回复的回复
 */
public class MessageReplyAdapter
        extends BaseQuickAdapter<BoardListBean.DataDTO, BaseViewHolder>
{
    private ArrayList<MovingImgBean> movingImages = new ArrayList<>();
    private ArrayList<PublishPhotoVideoBean> publishMedia = new ArrayList<>();

    private String extra,tag;

    public MessageReplyAdapter(List<BoardListBean.DataDTO> data,String tag) {
        super(R.layout.item_msg_reply_comment, data);
        this.tag = tag;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BoardListBean.DataDTO dataDTO) {

        baseViewHolder.setText(R.id.tv_reply_content,
                dataDTO.getContent());
        baseViewHolder.setText(R.id.nice_name_tv,
                dataDTO.getNickname());

        //设置点击事件
        baseViewHolder.addOnClickListener(R.id.tv_reply_content);

    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
