/*
 * Lets the user pick up to six gallery images from MediaStore, browsing either all images or one
 * bucket at a time, and returns the picked paths to the caller. loadFolder queries MediaStore
 * synchronously to build the folder list. The grid is filled through a LoaderManager whose loader
 * id is the selected folder's position. Taps on grid cells pass from the adapter to clickPicItem,
 * which updates the shared picked lists, the preview counter and the grid, and onSelect returns
 * the picked list as the activity result.
 */
package com.teldalio.warehouse.module.activity;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.model.ImageInfo;
import com.teldalio.warehouse.model.ImageInfoExtra;
import com.teldalio.warehouse.module.adapter.CameraGridPhotoAdapter;
import com.teldalio.warehouse.module.adapter.FolderAdapter;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.base.BaseImagePagerActivity;
import com.teldalio.warehouse.utils.LogUtils;
import com.teldalio.warehouse.utils.ToastUtils;
import com.teldalio.warehouse.file.utils.UtilHelper;
import com.teldalio.warehouse.widget.CheckView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CameraPhotoPickctivity extends BaseActivity implements
        LoaderManager.LoaderCallbacks<Cursor> {
    private TextView tv_addCamera_title, tv_previewFold;
    private LinearLayout ll_selectFold, ll_layoutBottom;
    private Button btn_addCamera_publish;
    private RelativeLayout lay_nav;
    private GridView gv_pick_pic;
    private FrameLayout fl_listViewParent;
    private ListView listView;
    private TextView tv_foldName;
    private CameraGridPhotoAdapter photoAdapter;
    private FolderAdapter mFolderAdapter;
    private String isFromGame;
    private int competition_id;
    private String competition_name;
    private boolean add;
    /**
     * Paths passed in through the "list" extra; when non-empty, this same list object becomes the
     * working selection.
     */
    public ArrayList<String> mList;


    /**
     * Copied from the current grid adapter on every cell tap, just before the image pager opens.
     */
    private List<String> allImages;// 文件夹相等的所有图片


    /**
     * Position of the selected folder in the folder list, also used as the loader id; 0 is the
     * "所有图片" entry, which onCreateLoader treats as no bucket filter.
     */
    private int mFolderId = 0;
    /**
     * Read by the preview button, checkedNumOf and onSelect; its size drives the six-pick check
     * and the preview label.
     */
    private ArrayList<String> list = new ArrayList<String>();// 选中的图片
    private ArrayList<String> thumbList = new ArrayList<String>();// 选中的略缩图


    /**
     * Columns for the grid loader's cursor; loadFolder uses its own smaller projection.
     */
    private String[] projection = {// 定义选择列名
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.WIDTH,
            MediaStore.Images.ImageColumns.HEIGHT,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns._ID};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_photo_pickctivity);
        // Looked up ahead of initView because the preview label is written below when the intent
        // already carries picks.
        tv_previewFold = findViewById(R.id.tv_previewFold);
        // Starts the grid loader with id 0, so the first load shows every image; onCreateLoader
        // reads listView only when mFolderId is non-zero, so it does not need initView to have run
        // yet.
        getLoaderManager().initLoader(0, null, this);
        mList = (ArrayList<String>) getIntent().getSerializableExtra("list");
        add = getIntent().getBooleanExtra("add", false);
        isFromGame = getIntent().getStringExtra("isFromGame");
        competition_id = getIntent().getIntExtra("competition_id", 0);
        competition_name = getIntent().getStringExtra("competition_name");
        // A missing or empty extra keeps the fresh empty list and leaves the label unchanged.
        if (mList != null && mList.size() > 0) {
            list = mList;
            tv_previewFold.setText("预览(" + list.size() + ")");
        }
        initView();

    }

    private void initView() {

        tv_addCamera_title = findViewById(R.id.tv_addCamera_title);
        btn_addCamera_publish = findViewById(R.id.btn_addCamera_publish);
        lay_nav = findViewById(R.id.lay_nav);

        gv_pick_pic = (GridView) findViewById(R.id.gv_pick_pic);
        tv_foldName = (TextView) findViewById(R.id.tv_foldName);
        ll_selectFold = (LinearLayout) findViewById(R.id.ll_selectFold);
        // 包括预览和完成按钮的布局
        ll_layoutBottom = (LinearLayout) findViewById(R.id.ll_layoutBottom);

        listView = (ListView) findViewById(R.id.listView);
        fl_listViewParent = (FrameLayout) findViewById(R.id.fl_listViewParent);

        // Listeners are set before loadFolder, which reads MediaStore on the calling thread and
        // then fills the folder list and sets its click handling.
        initListener();
        loadFolder();

    }

    private void initListener() {


        // Opens the pager at the tapped grid position, passing the "all" marker rather than a path
        // list.
        gv_pick_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                final Intent intent = new Intent(CameraPhotoPickctivity.this, BaseImagePagerActivity.class);
                Bundle bundle = new Bundle();
                allImages = photoAdapter.allImage;
                bundle.putInt("position", pos);
                bundle.putString("all", "all");
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

        tv_previewFold.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With nothing picked, the preview button does nothing.
                if (list.size() > 0) {
                    Intent intent = new Intent(CameraPhotoPickctivity.this, BaseImagePagerActivity.class);
                    intent.putExtra("list", list);
                    startActivity(intent);
                }
            }
        });

        // The folder-list container and the folder selector bar share one toggle, so tapping
        // either one hides a shown list or shows a hidden one.
        fl_listViewParent.setOnClickListener(mOnClickFoldName);
        ll_selectFold.setOnClickListener(mOnClickFoldName);
    }

    /**
     * Flips fl_listViewParent between VISIBLE and INVISIBLE; INVISIBLE keeps its layout space,
     * unlike GONE.
     */
    View.OnClickListener mOnClickFoldName = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (fl_listViewParent.getVisibility() == View.VISIBLE) {
                fl_listViewParent.setVisibility(View.INVISIBLE);
            } else {
                fl_listViewParent.setVisibility(View.VISIBLE);
            }
        }
    };

    private void loadFolder() {
        String[] projection = {MediaStore.Images.Media._ID, // 图片ID
                MediaStore.Images.Media.DATA, // 图片路径
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, // 文件夹名
                MediaStore.Images.Media.DATA};

        // Keyed by bucket name in first-seen order. Because rows arrive newest first, each
        // folder's thumbnail is its newest image. Example: rows A/x, B/y, A/z give counts A=2 and
        // B=1, with thumbnails x and y.
        Map<String, Integer> mapCount = new LinkedHashMap<String, Integer>();
        Map<String, ImageInfo> mapThumb = new LinkedHashMap<String, ImageInfo>();
        // An empty selection with null args returns every external image.
        Cursor cursor = this.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "", null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        while (cursor.moveToNext()) {
            String name_key = cursor.getString(2);
            if (!mapCount.containsKey(name_key)) {
                mapCount.put(name_key, 1);
                ImageInfo thumb = new ImageInfo(cursor.getString(1),
                        cursor.getString(3));
                mapThumb.put(name_key, thumb);
            } else {
                mapCount.put(name_key, mapCount.get(name_key) + 1);
            }
        }

        List<ImageInfoExtra> folds = new ArrayList<ImageInfoExtra>();

        // The "所有图片" entry goes first, built from the newest row and the total row count; it is
        // left out when there are no rows.
        if (cursor.moveToFirst()) {
            ImageInfo thumb = new ImageInfo(cursor.getString(1),
                    cursor.getString(3));
            int count = cursor.getCount();
            folds.add(new ImageInfoExtra("所有图片", thumb, count));
        }

        for (String name : mapCount.keySet()) {
            ImageInfo thumb = mapThumb.get(name);
            int count = mapCount.get(name);
            folds.add(new ImageInfoExtra(name, thumb, count));
        }

        // The cursor is closed only after the all-images entry has read from it.
        cursor.close();

        mFolderAdapter = new FolderAdapter(folds, this);
        listView.setAdapter(mFolderAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The adapter item id is used as the selection index; the chosen folder name goes
                // to tv_foldName and the list is hidden.
                mFolderAdapter.setSelect((int) id);
                String name = mFolderAdapter.getSelect();
                tv_foldName.setText(name);
                fl_listViewParent.setVisibility(View.INVISIBLE);

                // Only a different folder destroys the old loader. Picking the same folder again
                // keeps it, and initLoader then reuses the existing loader without querying again.
                if (mFolderId != position) {
                    getLoaderManager().destroyLoader(mFolderId);
                    mFolderId = position;
                }
                getLoaderManager().initLoader(mFolderId, null,
                        CameraPhotoPickctivity.this);

            }
        });
    }

    /**
     * v must be a CheckView whose tag is an ImageInfo, or the casts throw ClassCastException.
     * Unchecked cells are added and checked ones removed, then the preview label and the grid are
     * refreshed.
     */
    private void clickPicItem(View v) {
        ImageInfo imageInfo = ((ImageInfo) v.getTag());

        // 原图
        String path = imageInfo.path;
        // 略缩图
        String thumb = imageInfo.thumbPath;
        CheckView checkView = (CheckView) v;
        if (!checkView.isChecked()) {
            String bigPath = UtilHelper.getPath(this, Uri.parse(path));
            new File(bigPath);
            // The check comes before any add, so once list holds six entries a tap only shows the
            // toast.
            if (list.size() == 6) {
                ToastUtils.show("只能选择6张图片");
                return;
            }
            addPicked(path); // 添加到list
            addPicked(thumb); // 添加到list
            // 重要！序号可能会发生变化。
            checkView.setCheckedNum(checkedNumOf(path));
        } else {
            removePicked(path);
            removeThumbPicked(thumb);
        }
        // Shows the count, e.g. two entries give "预览(2)", or plain "预览" when list is empty.
        if (list.size() == 0) {
            tv_previewFold.setText("预览");
        } else {
            tv_previewFold.setText("预览(" + list.size() + ")");
        }
        photoAdapter.notifyDataSetChanged();

    }

    // 向列表中添加图片
    private void addPicked(String picked) {

        if (!isPicked(picked)) {
            list.add(picked);
        }
        if (!isThumbPicked(picked)) {
            thumbList.add(picked);
        }

    }

    /**
     * A linear equals scan, the same result as list.contains.
     */
    public boolean isPicked(String picked) {
        for (String i : list) {
            if (i.equals(picked)) {
                return true;
            }
        }
        return false;
    }

    public boolean isThumbPicked(String picked) {
        for (String i : thumbList) {
            if (i.equals(picked)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first equal entry and does nothing when there is none.
     */
    private void removePicked(String picked) {

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(picked)) {
                list.remove(i);
                return;
            }
        }

    }

    private void removeThumbPicked(String picked) {

        for (int i = 0; i < thumbList.size(); i++) {
            if (thumbList.get(i).equals(picked)) {
                thumbList.remove(i);
                return;
            }
        }

    }

    /**
     * Returns the 1-based position of path in list, e.g. 3 for the third entry, or
     * Integer.MIN_VALUE when path is absent.
     */
    public int checkedNumOf(String path) {
        int index = new ArrayList<String>(list).indexOf(path);
        return index == -1 ? Integer.MIN_VALUE : index + 1;
    }

    /**
     * Filters by the bucket name currently selected in the folder adapter unless mFolderId is 0;
     * the id argument is not read, and rows come newest first.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String selection = "";
        String[] selectionArgs = null;
        if (mFolderId != 0) {
            selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?";
            selectionArgs = new String[]{((FolderAdapter) listView.getAdapter()).getSelect()};
        }

        return new CursorLoader(this, // Parent activity context
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, // Table to query
                projection, // Projection to return
                selection,
                selectionArgs,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
        );

    }

    /**
     * Each finished load builds a new grid adapter over the cursor and re-attaches the tap
     * handler, so photoAdapter and its allImage follow the latest folder load.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        photoAdapter = new CameraGridPhotoAdapter(this, cursor, false);
        gv_pick_pic.setAdapter(photoAdapter);

        photoAdapter.setOnItemClick(new CameraGridPhotoAdapter.OnItemClick() {
            @Override
            public void onItemClick(View v) {
                clickPicItem(v);

            }
        });
    }


    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Releases the cursor held by the current grid adapter; photoAdapter is set only once a
        // load has finished.
        photoAdapter.swapCursor(null);
    }

    //选完图片后关闭页面
    public void onSelect(View view) {
        // Puts list back into the launching intent as "list" and returns that intent with
        // RESULT_OK.
        getIntent().putExtra("list", list);
        setResult(RESULT_OK, getIntent());
        LogUtils.e("-----list :" + list.size());
        finish();
    }
}
