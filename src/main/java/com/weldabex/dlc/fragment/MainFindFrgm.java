/*
 * Builds the find tab and fills it from one server request. onActivityCreated wires the
 * near-riders list, the banner and the click areas. loadFindInfo then reads the last known
 * location, when fine location is granted, into longitude and latitude before requestFindInfo
 * sends them. On status "1", showFindInfo replaces the banners and near riders and fills up to
 * three rank places. The banner handler and onClick read those same lists and coordinates. binding
 * is nulled in onDestroyView, so a late reply is dropped.
 */
package com.weldabex.dlc.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.location.LocationServices;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.WebViewAct;
import com.weldabex.dlc.activity.find.AllVehiclesAty;
import com.weldabex.dlc.activity.find.ClubListAty;
import com.weldabex.dlc.activity.find.FindRankAty;
import com.weldabex.dlc.activity.find.NearUserAty;
import com.weldabex.dlc.activity.find.OfflineActivitiesAty;
import com.weldabex.dlc.activity.find.VoteActivitiesAty;
import com.weldabex.dlc.activity.mine.MyCoinAty;
import com.weldabex.dlc.adapter.FindNearFriendRvAdp;
import com.weldabex.dlc.bean.FindBannerBean;
import com.weldabex.dlc.bean.FindMainBean;
import com.weldabex.dlc.bean.FindMainCommBean;
import com.weldabex.dlc.bean.FindRankInner;
import com.weldabex.dlc.bean.NearInnerBean;
import com.weldabex.dlc.databinding.FrgmMainFindBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.util.PreferenceUtil;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

import unnamed.GlideImageLoader;
import unnamed.ToastUtils;

/**
 * The find tab's page: banners, the day's top three riders, the riders nearby, and the ways into
 * the vehicle catalogue, the clubs, offline activities, polls, coins and the store (whose url comes
 * in the arguments).
 */
public class MainFindFrgm extends BaseFrgm implements View.OnClickListener {
    private FrgmMainFindBinding binding;
    /**
     * Replaced on each reply. The banner click handler indexes into it by page position, so it
     * must stay in step with the images given to the banner.
     */
    private final ArrayList<FindBannerBean> banners = new ArrayList<>();
    /**
     * Shared with nearAdapter, which shows whatever this list holds. It is refilled in place, so
     * the adapter keeps the same reference.
     */
    private final ArrayList<NearInnerBean> nearUsers = new ArrayList<>();
    private FindNearFriendRvAdp nearAdapter;
    /** The last known place, as sent to the server; 0 when none is known. */
    private double longitude;
    private double latitude;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.frgm_main_find, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.nearFriendList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        nearAdapter = new FindNearFriendRvAdp(nearUsers, getActivity());
        binding.nearFriendList.setAdapter(nearAdapter);
        binding.mainBanner.setImageLoader(new BannerImageLoader());
        binding.mainBanner.setOnBannerListener(position -> {
            Intent intent = new Intent(getActivity(), WebViewAct.class);
            // position matches banners because the images list is built from banners in the same
            // order.
            intent.putExtra("webview_path", banners.get(position).getUrl());
            intent.putExtra("title", banners.get(position).getTitle());
            startActivity(intent);
        });
        // All eight areas share one handler, and onClick tells them apart by identity.
        for (View area : new View[]{binding.allVehiclesText, binding.rankLayout, binding.nearLayout, binding.clubLayout, binding.activitiesLayout,
                binding.votesLayout, binding.goldCoinLayout, binding.shoppingLayout}) {
            area.setOnClickListener(this);
        }
        loadFindInfo();
    }

    /** Asks the find page's data for the last known place, when location access is granted. */
    private void loadFindInfo() {
        // Without permission, the request goes out at once with the current coordinates, which are
        // 0 until a location is read.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestFindInfo();
            return;
        }
        // getLastLocation can complete with a null result when no fix is cached. The old
        // coordinates are then kept.
        LocationServices.getFusedLocationProviderClient(getActivity()).getLastLocation().addOnCompleteListener(task -> {
            Location location = task.isSuccessful() ? task.getResult() : null;
            if (location != null) {
                longitude = location.getLongitude();
                latitude = location.getLatitude();
            }
            // Runs on success and on failure, so the page loads even without a location.
            requestFindInfo();
        });
    }

    private void requestFindInfo() {
        // Coordinates are sent as strings. For example, both are "0.0" when no place is known.
        HttpClient.getInstance().requestFindMainInfo(String.valueOf(longitude), String.valueOf(latitude))
                .subscribe(new ProgressSubscriber<FindMainCommBean>() {
                    @Override
                    public void onNext(FindMainCommBean bean) {
                        // binding is null once the view is destroyed, so a late reply is ignored
                        // instead of touching views that are gone.
                        if (binding == null || bean == null || bean.getData() == null) {
                            return;
                        }
                        // Any status other than "1" shows the server's message, and the page keeps
                        // what it showed before.
                        if (!"1".equals(bean.getStatus())) {
                            ToastUtils.show(bean.getMsg());
                            return;
                        }
                        showFindInfo(bean.getData());
                    }
                });
    }

    private void showFindInfo(FindMainBean data) {
        // Cleared even when the reply has no banners, so the old banners disappear and the banner
        // starts with an empty list.
        banners.clear();
        ArrayList<String> images = new ArrayList<>();
        if (data.getBanner() != null) {
            banners.addAll(data.getBanner());
            for (FindBannerBean banner : banners) {
                images.add(banner.getImg());
            }
        }
        binding.mainBanner.setImages(images).start();

        // A missing rank block gives null, which showRank treats like a list too short for every
        // place.
        ArrayList<FindRankInner> rank = data.getRank() == null ? null : data.getRank().getRankUser();
        // Places are 0-based. With a two-rider list, places 0 and 1 are filled, and place 2 keeps
        // whatever it showed before.
        showRank(rank, 0, binding.firstNicknameText, binding.firstRankRoundImage);
        showRank(rank, 1, binding.secondNicknameText, binding.secondRankRoundImage);
        showRank(rank, 2, binding.thirdNicknameText, binding.thirdRankRoundImage);

        nearUsers.clear();
        if (data.getNerbyUser() != null) {
            nearUsers.addAll(data.getNerbyUser());
        }
        // A full refresh, because the whole list was replaced.
        nearAdapter.notifyDataSetChanged();
    }

    /** The rider at the place in the day's ranking, or an empty place. */
    private void showRank(ArrayList<FindRankInner> rank, int place, TextView nickname, ImageView cover) {
        if (rank == null || rank.size() <= place) {
            return;
        }
        nickname.setText(rank.get(place).getNickname());
        new GlideImageLoader().loadObjectTransformedAvatar(getActivity(), rank.get(place).getCover(), cover);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (v == binding.allVehiclesText) { // the catalogue, which nothing else opens
            intent = new Intent(getActivity(), AllVehiclesAty.class);
        } else if (v == binding.rankLayout) {
            intent = new Intent(getActivity(), FindRankAty.class);
        } else if (v == binding.nearLayout) {
            intent = new Intent(getActivity(), NearUserAty.class);
            // Passed as doubles, while the club list gets them as strings under other keys.
            intent.putExtra("longitude", longitude);
            intent.putExtra("latitude", latitude);
        } else if (v == binding.clubLayout) {
            intent = new Intent(getActivity(), ClubListAty.class);
            intent.putExtra("key_app_latitude", String.valueOf(latitude));
            intent.putExtra("key_app_longitude", String.valueOf(longitude));
        } else if (v == binding.activitiesLayout) {
            intent = new Intent(getActivity(), OfflineActivitiesAty.class);
        } else if (v == binding.votesLayout) {
            intent = new Intent(getActivity(), VoteActivitiesAty.class);
        } else if (v == binding.goldCoinLayout) {
            intent = new Intent(getActivity(), MyCoinAty.class);
            // The coin values come from preferences and default to "0" when none are stored.
            intent.putExtra("coin_count", PreferenceUtil.getString("coin_count", "0"));
            intent.putExtra("is_sign", PreferenceUtil.getString("is_sign", "0"));
            intent.putExtra("type", "0");
        } else {
            // Reached only by shoppingLayout. The store url must be in the arguments under "url".
            intent = new Intent(getActivity(), WebViewAct.class);
            intent.putExtra("webview_path", getArguments().getString("url"));
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding tells the reply handler that the view is gone.
        binding = null;
    }

    /** Each banner page is an image loaded from its url. */
    private static class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The banner passes each entry of images, which are strings, so the cast holds.
            new GlideImageLoader().loadUrlImage(context, (String) path, imageView);
        }
    }
}
