/*
 * Shows a list of BannerData as swipeable image pages in an inflated ViewPager, with a row of dot
 * indicators, and auto-advances when there are two or more pages. setData stores the list and
 * calls refreshPages, which rebuilds the dots, the page views and the adapter. A Timer thread
 * posts scrollRunnable to a main-looper Handler every interval ms, and the runnable selects the
 * next page modulo bannerCount. refreshPages and onAttachedToWindow start the timer; refreshPages
 * and onDetachedFromWindow stop it. Clicks report the page's list index to OnItemClickListener.
 */
package com.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.base.R;
import com.base.config.AppConfig;
import com.base.model.BannerData;
import com.base.net.NetConfig;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BannerView extends LinearLayout {
	private OnItemClickListener itemClickListener;

    /**
     * Set from the list size in setData, then reset to the number of pages actually built, so an
     * empty list ends as 1 (the default-image page).
     */
    private int bannerCount=0;//banner个数
    /**
     * Static, so it is shared by every instance; it is the Timer period in milliseconds.
     */
    private static int interval = 5000;// 默认轮播时间
    private Context context;

    private ViewPager viewPager;//广告栏
    private LinearLayout dotsLayout;

    private Timer timer;

    private Handler handler;
    private Runnable scrollRunnable;

    private List<BannerData> banners = new ArrayList<BannerData>();

    /**
     * Page height is screenWidth * proportion, e.g. 1080 * 0.4 = 432 px; it only affects pages
     * built by a later setData.
     */
    private double proportion = 0.4;//高与宽的比例
    private int selectedDotRes = R.drawable.page_dot_sel;
    private int normalDotRes = R.drawable.page_dot_nor;
    private int defaultImage = R.drawable.defaultimage;

	/**
	 * Rebuilt by setPageDots with one entry per page; setCurPageDot reads indexes below
	 * bannerCount.
	 */
	private ImageView dotViews[];//点

	private MyPagerAdapter pagerAdapter;
	/**
	 * Counts up on each timer tick and is not reset by setData or by swiping, so the next
	 * automatic page is currentPage % bannerCount.
	 */
	private int currentPage = 0;
	private boolean showTitle;

	private int type;

	/**
	 * Inflates view_banner_commen into this layout and looks up the pager and the dot row; the
	 * other constructors repeat this set-up.
	 */
	public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        // Bound to the main looper so work posted from the Timer's background thread changes views
        // on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs on the main looper. Each tick selects currentPage and then increments it,
                // so the first tick selects page 0; after the last page it starts over at the first.
                viewPager.setCurrentItem(currentPage++ % bannerCount);
            }
        };
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_banner_commen, this);
        viewPager = (ViewPager) findViewById(R.id.banner_commen_viewpager);
        dotsLayout = (LinearLayout) findViewById(R.id.banner_commen_layout_dots);
    }

	/**
	 * 设置滚动图片点是否选中
	 *
	 * @param index
     */
	private void setCurPageDot(int index) {
		for (int i = 0; i < bannerCount; i++) {
			if (index == i) {
				dotViews[i].setImageResource(selectedDotRes);
			} else {
				dotViews[i].setImageResource(normalDotRes);
			}
		}
	}

	/**
	 * 设置滚动图片点
	 *
	 * @param pagecount
	 */
	private void setPageDots(int pagecount) {
		// Clears the old dots so that repeated setData calls do not add extra rows of indicators.
		dotsLayout.removeAllViews();
		dotViews = new ImageView[pagecount];
		for (int i = 0; i < pagecount; i++) {
			ImageView v = new ImageView(context);
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			v.setLayoutParams(params);
			v.setPadding(5, 0, 5, 0);
			dotViews[i] = v;
			dotsLayout.addView(dotViews[i]);
		}

		// RelativeLayout params center the dot row at the bottom with a 30 px margin on every
		// side.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		int margin = 30;
		lp.setMargins(margin, margin, margin, margin);
		dotsLayout.setLayoutParams(lp);

		setCurPageDot(0);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The null check avoids a second Timer when refreshPages has already started one; a single
		// page never auto-scrolls.
		if (timer == null && bannerCount > 1) {
			startTimer();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		stopTimer();
		// Also drops a tick that was posted but has not run yet, so no page change happens after
		// detach.
		handler.removeCallbacks(scrollRunnable);
		super.onDetachedFromWindow();
	}

	private void startTimer() {
		// The first tick fires after 100 ms and the next ones every interval ms, each on the
		// Timer's own thread.
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				handler.post(scrollRunnable);
			}
		}, 100, interval);
	}

	private void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public void setDefaultimage(int defaultimage) {
		this.defaultImage = defaultimage;
	}

	public void setOnclick(OnItemClickListener onclick) {
		itemClickListener = onclick;
	}

	public void setProportion(double proportion) {
		this.proportion = proportion;
	}

	public void setType(int type){
		this.type = type;
	}

	/**
	 * 设置数据
	 *
	 * @param banners
	 * @param showTitle 是否显示标题和当前页/总页数
     */
	public void setData(List<BannerData> banners, boolean showTitle) {
        // Keeps the caller's list reference rather than a copy.
        this.banners = banners;
        bannerCount = banners.size();
		this.showTitle = showTitle;
        refreshPages();
    }

	/**
	 * 根据数据构建轮播页面，多于一页时启动自动滚动
	 */
	private void refreshPages() {
		// Stops first so that a new data set never leaves two timers running; a new one starts
		// only for more than one banner.
		stopTimer();
		if (bannerCount > 1) {
			dotsLayout.setVisibility(VISIBLE);
			setPageDots(bannerCount);
			startTimer();
        } else {
            dotsLayout.setVisibility(GONE);
        }

		List<View> viewArray = new ArrayList<View>();
		// An empty list still gets one full-size page showing the default image, so the pager is
		// never blank.
		if(bannerCount == 0){//空广告，用默认图
			ImageView defaultImg = new ImageView(context);
			defaultImg.setImageResource(defaultImage);
			defaultImg.setLayoutParams(new LayoutParams(AppConfig.screenWidth,
					(int)(AppConfig.screenWidth * proportion)));
			viewArray.add(defaultImg);
		}
        for (int i = 0; i < banners.size(); i++) {
            BannerData data = banners.get(i);
            // Inflated with no parent, so the size is set explicitly: screenWidth wide and
            // screenWidth * proportion tall.
            View v = LayoutInflater.from(context).inflate(
					R.layout.item_banner_view, null);
			v.setLayoutParams(new LayoutParams(AppConfig.screenWidth,
					(int)(AppConfig.screenWidth * proportion)));
			ImageView bannerImg = (ImageView) v.findViewById(R.id.img_item_banner);
			// The tag is the position in the banners list, which the click handler passes to the
			// listener.
			v.setTag(i);
			v.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (null != itemClickListener) {
						itemClickListener.onItemClick((Integer) v.getTag());
					}
				}
			});

            String url = data.getImageUrl();
            // A null or empty URL shows the default image; otherwise the relative path is prefixed
            // with imageBaseUrl and loaded with the default image as placeholder and error image,
            // center-cropped to the page size.
            if (url != null && !url.equals("")) {
                url = NetConfig.imageBaseUrl + url;
				Picasso.get().load(url)
						.error(defaultImage)
						.placeholder(defaultImage)
						.centerCrop()
						.resize(AppConfig.screenWidth, (int)(AppConfig.screenWidth * proportion))
						.into(bannerImg);
            }else{
				bannerImg.setImageResource(defaultImage);
			}

			// Title mode shows the title and a counter such as "2/5" for i = 1 of five banners,
			// and hides the dots.
			if(showTitle){
				v.findViewById(R.id.layout_title_item_banner).setVisibility(VISIBLE);
				((TextView)v.findViewById(R.id.tv_title_item_banner)).setText(data.getTitle());
				((TextView)v.findViewById(R.id.tv_index_item_banner)).setText((i+1)+"/"+bannerCount);

				dotsLayout.setVisibility(GONE);
			}

			viewArray.add(v);
        }
        // For example, 0 banners gives 1 page here, which the modulo in scrollRunnable and
        // onPageSelected relies on.
        bannerCount = viewArray.size();
        pagerAdapter = new MyPagerAdapter(viewArray);
        viewPager.setAdapter(pagerAdapter);
		// Removes the listener from an earlier setData so that dot updates are not repeated.
		viewPager.clearOnPageChangeListeners();
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// The modulo keeps the index inside the dot array.
				setCurPageDot(position % bannerCount);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper());
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(currentPage++ % bannerCount);
            }
        };
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_banner_commen, this);
        viewPager = (ViewPager) findViewById(R.id.banner_commen_viewpager);
        dotsLayout = (LinearLayout) findViewById(R.id.banner_commen_layout_dots);
    }

    public BannerView(Context context) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(currentPage++ % bannerCount);
            }
        };
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_banner_commen, this);
        viewPager = (ViewPager) findViewById(R.id.banner_commen_viewpager);
        dotsLayout = (LinearLayout) findViewById(R.id.banner_commen_layout_dots);
        // This constructor also fixes the pager size from the default proportion, because a later
        // setProportion does not resize the pager.
        viewPager.setLayoutParams(new RelativeLayout.LayoutParams(AppConfig.screenWidth,
                (int)(AppConfig.screenWidth * proportion)));
    }

	/**
	 * 带动画的页面跳转
	 */
	protected void startActivityAnimated(Intent intent) {
		// The cast below requires context to be an Activity.
		context.startActivity(intent);
		((Activity)context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

    /**
     * Same set-up as the one-argument constructor, with the click listener stored first.
     */
    public BannerView(Context context, OnItemClickListener onclick) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(currentPage++ % bannerCount);
            }
        };
        itemClickListener = onclick;
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_banner_commen, this);
        viewPager = (ViewPager) findViewById(R.id.banner_commen_viewpager);
        dotsLayout = (LinearLayout) findViewById(R.id.banner_commen_layout_dots);
        viewPager.setLayoutParams(new RelativeLayout.LayoutParams(AppConfig.screenWidth,
                (int)(AppConfig.screenWidth * proportion)));
    }

    /**
     * Takes effect on the next setCurPageDot call, i.e. the next page change or rebuild.
     */
    public void setDotResources(int selectedDotRes, int normalDotRes) {
        this.selectedDotRes = selectedDotRes;
        this.normalDotRes = normalDotRes;
    }

    /**
     * Receives the clicked page's index in the list passed to setData.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
