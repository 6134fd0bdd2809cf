/*
 * Shows a swipeable, full-screen pager of pictures taken from the launching intent. onCreate
 * copies the "photoList" extra into photos, clamps the start position, wires the pager and sets
 * the counter. The adapter builds one ImageView per page and loads it with Glide from whatever
 * source gives for that entry. The counter reads the same photos list, so both stay in step.
 */
package com.weldabex.dlc.photoscan;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.MovingImgBean3;
import com.weldabex.dlc.bean.PhotoVideoBean;
import com.weldabex.dlc.databinding.AtyPhotoScanBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures to swipe through: the list comes in the extras as "photoList" (pictures
 * of a post by url, or picked pictures by path), "position" is the one shown first, and the
 * counter shows "n/total".
 */
public class PhotoScanAty extends BaseActivity {

    private AtyPhotoScanBinding binding;
    /**
     * Holds mixed entry types; source decides per entry how to load it.
     */
    private final List<Object> photos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyPhotoScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getExtras();
        int position = 0;
        if (extras != null) {
            Object list = extras.getSerializable("photoList");
            // An extra that is not a List is ignored, leaving an empty pager and a counter of
            // "0/0".
            if (list instanceof List) {
                photos.addAll((List<?>) list);
            }
            position = extras.getInt("position", 0);
        }
        // A bad start index falls back to the first page, e.g. position 5 with 3 photos shows page
        // 0.
        if (position < 0 || position >= photos.size()) {
            position = 0;
        }

        binding.imgBack.setOnClickListener(v -> finish());
        binding.viewpager.setAdapter(new PhotoPagerAdapter());
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                showCounter(page);
            }
        });
        binding.viewpager.setCurrentItem(position, false);
        // Called directly because selecting the page already current, such as 0, fires no
        // onPageSelected.
        showCounter(position);
    }

    private void showCounter(int page) {
        // Pages are 0-based, so page 2 of 5 reads "3/5".
        binding.tvNum.setText((photos.isEmpty() ? 0 : page + 1) + "/" + photos.size());
    }

    /** The picture's url or local file; null when the entry carries neither. */
    private static Object source(Object photo) {
        if (photo instanceof MovingImgBean) {
            return ((MovingImgBean) photo).getUrl();
        } else if (photo instanceof MovingImgBean3) {
            return ((MovingImgBean3) photo).getUrl();
        } else if (photo instanceof PhotoVideoBean) {
            String path = ((PhotoVideoBean) photo).getImgPath();
            // A local path is wrapped in a File so Glide loads it from disk rather than treating
            // it as a url.
            return path == null ? null : new File(path);
        } else if (photo instanceof String) {
            return photo;
        }
        return null;
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity is the
            // match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Tying Glide to the activity lets pending loads stop when the activity is destroyed.
            Glide.with(PhotoScanAty.this).load(source(photos.get(position))).into(image);
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes exactly the view instantiateItem added for this page.
            container.removeView((View) object);
        }
    }
}
