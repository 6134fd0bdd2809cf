/*
 * Drives a maintenance-manual detail screen for the given activity and view binding. The
 * constructor attaches a grid adapter to the photos list and then requests the manual for manualId
 * with the stored token. On a successful response that carries data, photos is rebuilt as one
 * image entry per manual image URL, followed by one video entry when a video URL is present. The
 * grid is then refreshed and the text fields are filled. Tapping a grid cell opens the photo
 * viewer for an image entry or the video player for a video entry.
 */
package unnamed;
import retrofit2.Call;
import retrofit2.Response;


import com.weldabex.dlc.util.PreferenceUtil;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.weldabex.dlc.activity.mine.RiprazioneDetailAty;
import com.weldabex.dlc.activity.moving.VideoPlayAty;
import com.weldabex.dlc.bean.ManutenzioneBean;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.PhotoVideoBean;
import com.weldabex.dlc.databinding.ActRiprazioneDetailBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.photoscan.PhotoScanAty;

import java.util.ArrayList;
import java.util.List;

public class RepairDetail {
    private PhotoGridAdapter adapter;
    private ActRiprazioneDetailBinding binding;
    private String content;
    private final String imgPathType;
    private RiprazioneDetailAty mAty;
    private ManutenzioneBean.ServiceManualListDTO manualDetail;
    private boolean ready;
    private String title;
    private final String videoPathType;
    private String equipmentTypes;
    private String manualId;
    /**
     * Shared with the adapter and only changed in place, so the grid sees every update; replacing
     * the list object would leave the adapter on the old one.
     */
    private ArrayList<PhotoVideoBean> photos = new ArrayList<>();
    private ArrayList<MovingImgBean> movingImgs = new ArrayList<>();
    private boolean loaded = false;

    public RepairDetail(RiprazioneDetailAty aty, ActRiprazioneDetailBinding binding, String itemId) {
        this.ready = false;
        String string = "1";
        this.imgPathType = string;
        this.videoPathType = string;
        this.binding = binding;
        this.mAty = aty;
        this.manualId = itemId;
        // initAdapter must come before loadDetail so the adapter exists when the response callback
        // notifies it.
        initAdapter();
        loadDetail();
    }

    /**
     * Images are added to photos before the single video, so for an image click the grid position
     * equals its index in images: with three images and a video, tapping cell 2 opens image 2.
     */
    private void openPhotoScan(int position, ArrayList<MovingImgBean> images) {
        Intent intent = new Intent(this.mAty, PhotoScanAty.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("photoList", images);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        this.mAty.startActivity(intent);
    }

    private void initAdapter() {
        PhotoGridAdapter photoAdapter = new PhotoGridAdapter(this.photos, this.mAty);
        this.adapter = photoAdapter;
        this.binding.gridPhoto.setAdapter(photoAdapter);
        this.movingImgs.clear();
        this.binding.gridPhoto.setOnItemClickListener((adapterView, view, i, j) -> onItemClick(adapterView, view, i, j));
    }

    private void onItemClick(AdapterView parent, View view, int position, long id) {
        String pathType = this.photos.get(position).getPathType();
        String video_img = "";
        // rebuild the image list on every click so earlier clicks do not leave duplicates
        this.movingImgs.clear();
        for (PhotoVideoBean item : this.photos) {
            MovingImgBean data = new MovingImgBean();
            if (item.getPathType().equals("0")) {
                data.setUrl(item.getImgPath());
                this.movingImgs.add(data);
            }
            // Keeps the last video entry with a non-empty URL; loadDetail adds at most one.
            if (item.getPathType().equals("1") && !TextUtils.isEmpty(item.getVideo_img())) {
                video_img = item.getVideo_img();
            }
        }
        if (pathType.equals("0")) {
            openPhotoScan(position, this.movingImgs);
        } else if (pathType.equals("1")) {
            // openVideo does not use position; the player gets only the URL and an empty
            // MovingSecondBean as "danmu".
            openVideo(position, video_img);
        }
    }

    private void bindManual(ManutenzioneBean.ServiceManualListDTO manual) {
        this.binding.tvManType.setText(manual.getTitle());
        this.title = manual.getTitle();
        this.binding.tvManContent.setText(manual.getContent());
        this.binding.tvManContent.setText(manual.getContent());
        this.binding.tvManCarType.setText(manual.getEquipmentTypes());
    }

    private void openVideo(int position, String video_img) {
        Intent intent = new Intent(this.mAty, VideoPlayAty.class);
        intent.putExtra("video_url", video_img);
        intent.putExtra("danmu", new MovingSecondBean());
        this.mAty.startActivity(intent);
    }

    public void loadDetail() {
        // The loading dialog is cancelled at the start of onSuccess.
        DialogHelper.showLoadingDialog(this.mAty, 5);
        RDClient.getService(MineService.class).maintenanceManualDetail(PreferenceUtil.getString("token", ""), this.manualId).enqueue(new RequestCallBack<HttpResult<ManutenzioneBean.ServiceManualListDTO>>() {
            @Override // com.weldabex.dlc.okhttp.network.RequestCallBack
            public void onSuccess(Call<HttpResult<ManutenzioneBean.ServiceManualListDTO>> call, Response<HttpResult<ManutenzioneBean.ServiceManualListDTO>> response) {
                DialogHelper.cancelLoadingDialog();
                // If getData() is null nothing changes, and the grid and text fields keep what
                // they showed before.
                if (response.body().getData() != null) {
                    RepairDetail.this.manualDetail = response.body().getData();
                    // Cleared before rebuilding so a repeated loadDetail does not duplicate
                    // entries.
                    RepairDetail.this.photos.clear();
                    List<String> imgs = response.body().getData().getManualImgs();
                    // A null or empty image list adds no image entries.
                    if (imgs != null && imgs.size() > 0) {
                        for (String url : imgs) {
                            PhotoVideoBean data = new PhotoVideoBean();
                            StringBuilder sb = new StringBuilder();
                            sb.append("onSuccess() returned: 111 video = ");
                            sb.append(response.body().getData().getManualVideo());
                            data.setImgPath(url);
                            data.setPathType("0");
                            RepairDetail.this.photos.add(data);
                        }
                    }
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("onSuccess() returned: 111 video = ");
                    sb2.append(response.body().getData().getManualVideo());
                    PhotoVideoBean video = new PhotoVideoBean();
                    // TextUtils.isEmpty treats null and "" alike, so either means no video cell.
                    if (!TextUtils.isEmpty(response.body().getData().getManualVideo())) {
                        video.setVideo_img(response.body().getData().getManualVideo());
                        video.setPathType("1");
                        RepairDetail.this.photos.add(video);
                    }
                    // Notified only after the list is complete, so the grid redraws once with the
                    // final entries.
                    RepairDetail.this.adapter.notifyDataSetChanged();
                    RepairDetail repairDetail = RepairDetail.this;
                    repairDetail.bindManual(repairDetail.manualDetail);
                }
            }
        });
    }
}
