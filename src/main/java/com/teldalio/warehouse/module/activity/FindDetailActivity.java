/*
 * Shows one post, picked by the "detailID" intent extra, with its comments. requestDetail fills
 * the author row, counters, follow and like states, and a header view holding the text and
 * pictures. requestCommentList pages comments into an adapter that carries that header. Tapping a
 * comment or a nested reply makes it the reply target and changes the input hint, and hiding the
 * keyboard clears both targets. onComment posts the text with any target, then reloads comments
 * from page zero. Follow and like results update mDetailModel and post it through EventBusUtils.
 */
package com.teldalio.warehouse.module.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.BaseModel;
import com.teldalio.warehouse.model.UserInfoManager;
import com.teldalio.warehouse.module.adapter.FindCommentAdapter;
import com.teldalio.warehouse.module.adapter.FindDetailPicAdapter;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.model.FindCommentList;
import com.teldalio.warehouse.module.model.FindCommentModel;
import com.teldalio.warehouse.module.model.FindModel;
import com.teldalio.warehouse.ui.CircleImageView;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.warehouse.utils.EventBusUtils;
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.utils.KeyBoradUtils;
import com.teldalio.warehouse.utils.ToastUtils;
import com.teldalio.warehouse.file.utils.UtilHelper;
import com.teldalio.warehouse.widget.SoftKeyBoardListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindDetailActivity extends BaseActivity {

	/**
	 * Post id from the "detailID" extra, sent with every request here; it stays null if the extra
	 * is absent.
	 */
	String mFindID;
	@BindView(R.id.list_comment)
	PulltoRefreshRecyclerView listFindComment;
	FindCommentAdapter findCommentAdapter;
	/**
	 * Backing list given to the adapter at construction; later pages arrive through setNewData or
	 * addData.
	 */
	List<FindCommentModel> listData = new ArrayList<>();

	/**
	 * These header views are not annotated, because they live in the separately inflated header;
	 * onCreate assigns them by hand.
	 */
	ImageView ivPIc;
	TextView findContent;
	RecyclerView listPic;

	@BindView(R.id.iv_avator)
	CircleImageView ivAvator;
	@BindView(R.id.txt_name)
	TextView txtName;
	@BindView(R.id.txt_status_guanzhu)
	TextView txtStatusGuanzhu;

	@BindView(R.id.iv_share)
	ImageView ivShare;
	@BindView(R.id.et_comment_content)
	EditText etCommentContent;

	@BindView(R.id.txt_comment_dianzhan)
	TextView txtCommentDianzhan;
	/**
	 * Lives in the header and shows the total as a phrase, while txtCommentNumber in the bound
	 * layout shows the bare count.
	 */
	TextView txtCommentNum;
	@BindView(R.id.txt_comment_number)
	TextView txtCommentNumber;
	@BindView(R.id.iv_status_like)
	ImageView ivStatusLike;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_find_detail);
		// Must run before any bound field is used below, since they are all null until binding.
		ButterKnife.bind(this);

		mFindID = getIntent().getStringExtra("detailID");
		View viewHeader = LayoutInflater.from(this).inflate(R.layout.header_find_item, null);

		ivPIc = (ImageView) viewHeader.findViewById(R.id.iv_pic);
		findContent = (TextView) viewHeader.findViewById(R.id.findContent);
		listPic = (RecyclerView) viewHeader.findViewById(R.id.list_pic);
		txtCommentNum = (TextView) viewHeader.findViewById(R.id.txt_comment_num);

		findCommentAdapter = new FindCommentAdapter(R.layout.item_comment, listData);
		// The post body sits in the adapter header so it scrolls with the comments;
		// setHeaderWithEmptyEnable(true) keeps it visible when zero comments bring up the empty
		// view.
		findCommentAdapter.addHeaderView(viewHeader);
		View viewEmpty = LayoutInflater.from(this).inflate(R.layout.empty_comment, null);
		findCommentAdapter.setEmptyView(viewEmpty);
		listFindComment.setAdapter(findCommentAdapter);
		// Pull-to-refresh is off, so only load-more calls requestCommentList, which reads the
		// view's current page.
		listFindComment.setEnableRefresh(false);
		listFindComment.setPullRefreshListener(new PulltoRefreshRecyclerView.RecyPtrHandler() {
			@Override
			public void onRefresh() {

			}

			@Override
			public void onLoadMore() {
				requestCommentList();
			}
		});
		findCommentAdapter.setHeaderWithEmptyEnable(true);

		// The detail and the first comment page are both requested here and may finish in either
		// order; they write to separate views.
		requestDetail();

		etCommentContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				// Only editor action id 4 submits. Logged-out users go to LoginPassActivity
				// instead, and returning false for other actions leaves them to default handling.
				if (actionId == 4) {

					KeyBoradUtils.closeKeyborad(FindDetailActivity.this);
					if (UserInfoManager.getInstance().isUserLogin())
						onComment();
					else
						goActivity(null, LoginPassActivity.class);
					return true;
				}
				return false;
			}
		});
		findCommentAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

				// The tapped comment becomes the reply target, and the hint names its nickname so
				// the user sees who will be answered.
				modelRepley = (FindCommentModel) findCommentAdapter.getData().get(position);
				etCommentContent.setHint("回复" + modelRepley.nickname);
				UtilHelper.openKeybord(etCommentContent, FindDetailActivity.this);
			}
		});
		findCommentAdapter.setOnSonItemClick(new FindCommentAdapter.OnSonItemClick() {
			@Override
			public void onSonClick(FindCommentModel model) {

				// A tapped nested reply becomes the second target, and the hint uses its replyName
				// rather than a nickname.
				modelSonRepley = model;
				etCommentContent.setHint("回复" + modelSonRepley.replyName);
				UtilHelper.openKeybord(etCommentContent, FindDetailActivity.this);

			}
		});
		SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
			@Override
			public void keyBoardShow(int height) {

			}

			@Override
			public void keyBoardHide(int height) {
				// Hiding the keyboard drops both targets, so the next submission is a plain
				// comment unless a comment is tapped again.
				modelRepley = null;
				modelSonRepley = null;
				etCommentContent.setHint("说点什么…");
			}
		});

		requestCommentList();
	}

	/**
	 * Requests the page held in listFindComment.mCurPager. Page 0 replaces the adapter data and
	 * any other page appends, which is why onComment resets the page to 0 before reloading.
	 */
	public void requestCommentList() {

		HttpUtils.getInstance().toSubscribecaibei(
				Api.getInstance().getFindCommentList(listFindComment.mCurPager, mFindID), new SimpleSubscriber<FindCommentList>() {
					@Override
					protected void _onNext(FindCommentList findCommentList) {

						getLoadDialogAndDismiss();

						if (findCommentList != null && findCommentList.data != null) {
							if (listFindComment.mCurPager == 0) {
								findCommentAdapter.setNewData(findCommentList.data);
							} else {
								findCommentAdapter.addData(findCommentList.data);
							}

							listFindComment.refreshComplete();
							listFindComment.loadMoreComplete();
							// A page with fewer than 20 rows counts as the last: 20 rows leave
							// load-more on, while 7 rows call loadMoreEnd. A null response or null
							// data skips every completion call.
							if (findCommentList.data.size() < 20)
								listFindComment.loadMoreEnd();
						}
					}

					@Override
					protected void _onError(String message) {
						// Errors also end the refresh and load-more states, so the list is not
						// left spinning.
						getLoadDialogAndDismiss();
						listFindComment.refreshComplete();
						listFindComment.loadMoreComplete();
						ToastUtils.show(message);
					}
				}
		);

	}

	private void onComment() {
		Map<String, String> map = new HashMap<>();
		map.put("communityId", mFindID);
		String s = etCommentContent.getText().toString();
		// Empty text shows a toast and sends nothing.
		if (TextUtils.isEmpty(s)) {
			ToastUtils.show("内容不能为空");
			return;
		}
		map.put("content", s);
		// For a top-level target, replyId and commentId both take that comment's id. If both
		// targets are set, the nested block runs second and overwrites all three keys.
		if (modelRepley != null) {
			map.put("replyId", modelRepley.id + "");
			map.put("replyUserId", modelRepley.userId + "");
			map.put("commentId", modelRepley.id + "");
		}
		if (modelSonRepley != null) {
			map.put("replyId", modelSonRepley.replyId + "");
			map.put("replyUserId", modelSonRepley.replyUserId + "");
			map.put("commentId", modelSonRepley.id + "");
		}

		HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onCommentFind(map), new SimpleSubscriber<BaseModel>() {
			@Override
			protected void _onNext(BaseModel baseModel) {

				if (baseModel.getRetCode() == 0) {
					ToastUtils.show("评论成功");
					etCommentContent.setText("");
					// Reloads from the first page, so the list is replaced rather than appended.
					listFindComment.mCurPager = 0;
					// Clearing the end flag lets load-more run again after an earlier short page
					// marked the end.
					listFindComment.setNoMoreData(false);
					requestCommentList();
					KeyBoradUtils.closeKeyborad(etCommentContent, FindDetailActivity.this);
				} else
					ToastUtils.show(baseModel.getErrorMsg());
			}

			@Override
			protected void _onError(String message) {
				ToastUtils.show(message);
			}
		});

	}

	/**
	 * Set only by a successful requestDetail and null before that, which onLike checks for.
	 */
	FindModel mDetailModel;

	/**
	 * A non-zero return code or an error leaves the header and counters as the layout defines
	 * them.
	 */
	private void requestDetail() {

		HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getFindDetail(mFindID), new SimpleSubscriber<FindDetailModel>() {
			@Override
			protected void _onNext(FindDetailModel model) {

				if (model.getRetCode() == 0) {
					final FindModel data = model.data;
					mDetailModel = data;
					txtName.setText(data.nickname);
					ImageUtils.loadImage(FindDetailActivity.this, data.avatar, ivAvator);
					findCommentAdapter.setUserID(data.userId);

					txtCommentNumber.setText(data.commentNum);
					txtCommentNum.setText("共" + data.commentNum + "条评论");
					txtCommentDianzhan.setText(data.likeNum);

					txtStatusGuanzhu.setText(data.isAttention ? "已关注" : "关注");
					ivStatusLike.setImageResource(!data.isLike ? R.drawable.icon_find_like : R.drawable.icon_find_likes);
					txtStatusGuanzhu.setBackgroundResource(!data.isAttention ? R.drawable.shape_order_btn : R.drawable.shape_paimai_untip);

					findContent.setText(data.content);
					// Replaces the debouncing listener attached during binding, so after loading,
					// follow taps come here and check login first.
					txtStatusGuanzhu.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							if (UserInfoManager.getInstance().isUserLogin())
								onGuanzhu(data);
							else
								goActivity(null, LoginPassActivity.class);
						}
					});
					// Exactly one picture goes to ivPIc at its own aspect ratio; any other count,
					// zero included, goes to the grid.
					if (data.pictureList.size() == 1) {
						ivPIc.setVisibility(View.VISIBLE);
						listPic.setVisibility(View.GONE);
						String url = data.pictureList.get(0);
						Glide.with(FindDetailActivity.this).load(url).asBitmap().skipMemoryCache(true)
								.into(new SimpleTarget<Bitmap>() {
									@Override
									public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
										int wid = bitmap.getWidth();
										int hei = bitmap.getHeight();
										int w = DensityUtils.dp2px(FindDetailActivity.this, 200);
										// Height keeps the bitmap's ratio at a 200dp width: at 3x
										// density w is 600, so a 1000x1500 bitmap gives
										// 600*1500/1000 = 900. Only the height is set; the width
										// comes from the layout.
										int h = w * hei / wid;
										ivPIc.getLayoutParams().height = h;
										ivPIc.setImageBitmap(bitmap);
									}
								});
					} else {
						List<String> url = data.pictureList;
						FindDetailPicAdapter adapter = new FindDetailPicAdapter(FindDetailActivity.this, R.layout.item_pic, url);
						// Four pictures use two columns at two thirds of the window width less
						// 30dp: a 1080px window at 3x density gives (1080-90)*2/3 = 660px. Other
						// counts use three columns at the layout's width.
						if (data.pictureList.size() == 4) {
							listPic.setLayoutManager(new GridLayoutManager(FindDetailActivity.this, 2));
							int wid = UtilHelper.getWindowWidth(FindDetailActivity.this) - DensityUtils.dp2px(FindDetailActivity.this, 30);
							listPic.getLayoutParams().width = 2 * wid / 3;
						} else
							listPic.setLayoutManager(new GridLayoutManager(FindDetailActivity.this, 3));
						adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
							@Override
							public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

								Bundle bundle = new Bundle();
								// The full list and the tapped index go to ImageActivity so it can
								// open at that picture; the cast needs pictureList to be a
								// Serializable list.
								bundle.putSerializable("url", (Serializable) data.pictureList);
								bundle.putInt("position", position);
								Intent intent = new Intent(FindDetailActivity.this, ImageActivity.class);
								intent.putExtras(bundle);
								startActivity(intent);
							}
						});

						listPic.setAdapter(adapter);
					}
				}
			}

			@Override
			protected void _onError(String message) {

			}
		});
	}

	/**
	 * On success, flips the follow flag locally instead of reading a state from the response.
	 * Called from requestDetail, findModel is the object stored in mDetailModel, so both
	 * assignments agree. The updated model is then posted through EventBusUtils.
	 */
	public void onGuanzhu(final FindModel findModel) {

		HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onUserFollow(findModel.userId + ""), new SimpleSubscriber<BaseModel>() {
			@Override
			protected void _onNext(BaseModel baseModel) {
				if (baseModel.getRetCode() == 0) {

					findModel.isAttention = !findModel.isAttention;
					mDetailModel.isAttention = findModel.isAttention;
					txtStatusGuanzhu.setText(findModel.isAttention ? "已关注" : "关注");
					txtStatusGuanzhu.setBackgroundResource(!findModel.isAttention ? R.drawable.shape_order_btn : R.drawable.shape_paimai_untip);
					EventBusUtils.post(mDetailModel);
				}
			}

			@Override
			protected void _onError(String message) {
				ToastUtils.show(message);
			}
		});
	}

	@OnClick({R.id.txt_status_guanzhu, R.id.iv_share, R.id.iv_status_like})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_share:
				break;
			case R.id.iv_status_like:
				if (UserInfoManager.getInstance().isUserLogin())
					onLike();
				else
					goActivity(null, LoginPassActivity.class);
				break;
		}
	}

	/**
	 * modelRepley holds a tapped top-level comment and modelSonRepley a tapped nested reply;
	 * onComment reads both, and the keyboard-hide callback clears both.
	 */
	FindCommentModel modelRepley;
	FindCommentModel modelSonRepley;

	/**
	 * The new like state and count come from the response's data.flag and data.number, so each tap
	 * toggles on the server and the icon follows. The icon and count update even before the detail
	 * loads; only the cached model and the event need mDetailModel.
	 */
	public void onLike() {

		HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onFindLike(mFindID), new SimpleSubscriber<BaseModel>() {
			@Override
			protected void _onNext(BaseModel baseModel) {
				if (baseModel.getRetCode() == 0) {

					if (mDetailModel != null) {
						mDetailModel.likeNum = baseModel.data.number;
						mDetailModel.isLike = baseModel.data.flag;
					}

					ToastUtils.show(baseModel.data.flag ? "点赞成功" : "取消点赞成功");
					ivStatusLike.setImageResource(!baseModel.data.flag ? R.drawable.icon_find_like : R.drawable.icon_find_likes);
					txtCommentDianzhan.setText(baseModel.data.number);

					if (mDetailModel != null)
						EventBusUtils.post(mDetailModel);
				}
			}

			@Override
			protected void _onError(String message) {

			}
		});
	}
}
