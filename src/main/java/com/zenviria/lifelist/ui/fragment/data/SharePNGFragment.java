package com.zenviria.lifelist.ui.fragment.data;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.base.BaseFragment;
import com.zenviria.base.utils.LogUtils;
import com.zenviria.base.weight.MultipleStatusView;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.TodoBean;
import com.zenviria.lifelist.dao.TodoBeanDaoUtils;
import com.zenviria.lifelist.dao.TodoItemBean;
import com.zenviria.lifelist.ui.adapter.SharePNGAdapter;
import com.zenviria.lifelist.ui.fragment.handle_write.ViewUtils;
import com.zenviria.lifelist.ui.view.TitleTipTextView;
import com.zenviria.lifelist.utils.DirUtils;
import com.zenviria.lifelist.utils.TimeConverter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SharePNGFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Kept as a field because both click handlers capture it after initListener has returned.
     */
    private NestedScrollView mNestedScrollView;

    /**
     * These fields are static, so every instance shares them, and a later newInstance call
     * overwrites them for any fragment already showing.
     */
    public static String mTitleName;
    public static long todoBeanID;
    /**
     * Holds the bitmap built by the most recent savedDCIM call and is replaced on every save.
     */
    private Bitmap viewBitmap;
    public static int getmColor;

    /**
     * Never null once initListener has run: an unknown id yields an empty list, so the adapter
     * shows no rows.
     */
    private List<TodoItemBean> todoItemBeans;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.share_png_layout, container, false);
        return rootView;
    }

    @Override
    public void initListener() {

        Toolbar mToolBarAddList = getView().findViewById(R.id.mToolBarAddList);
        TextView tv_time = getView().findViewById(R.id.tv_time);
        TodoBean todoBean = TodoBeanDaoUtils.queryTodoWithItemsById(todoBeanID);

        if (todoBean != null) {
            todoItemBeans = todoBean.getTodoItemBeans();
        } else {
            todoItemBeans = new ArrayList<>();
        }


        if (todoBean != null) {

            // TextUtils.isEmpty is true for both null and "", so either one hides the row instead
            // of being passed to the converter.
            if (TextUtils.isEmpty(todoBean.getMUniqueTime())) {
                tv_time.setVisibility(View.GONE);
            } else {
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(TimeConverter.convertTime(todoBean.getMUniqueTime()));
            }


        } else {
            tv_time.setVisibility(View.GONE);
        }


        mToolBarAddList.setTitle(getString(R.string.fenxiangtiaomu));
        mToolBarAddList.setNavigationIcon(R.drawable.ic_keyboard_backspace_black_24dp);
        mToolBarAddList.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation finishes the whole host activity rather than popping this
                // fragment.
                getActivity().finish();
            }
        });


        TitleTipTextView mTitleTipTextView = getView().findViewById(R.id.mTitleTipTextView);
        mNestedScrollView = getView().findViewById(R.id.mNestedScrollView);
        RecyclerView mRecyclerView = getView().findViewById(R.id.mRecyclerView);

        TextView laizi = getView().findViewById(R.id.laizi);

        laizi.setText(String.format("%s %s", getString(R.string.laizi), getString(R.string.app_name)));

        mTitleTipTextView.setText(mTitleName);

        // A null or empty title hides the title view entirely, and setColor is called only when
        // there is text to show.
        if (TextUtils.isEmpty(mTitleName)) {
            mTitleTipTextView.setVisibility(View.GONE);
        } else {
            mTitleTipTextView.setVisibility(View.VISIBLE);
            mTitleTipTextView.setText(mTitleName);
            mTitleTipTextView.setColor();
        }


        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Keeps up to six scrolled-off rows bound before they are recycled.
        mRecyclerView.setItemViewCacheSize(6);

        SharePNGAdapter sharePNGAdapter = new SharePNGAdapter(getActivity(), todoItemBeans);
        mRecyclerView.setAdapter(sharePNGAdapter);


        getView().findViewById(R.id.baocun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                savedDCIM();

            }
        });

        getView().findViewById(R.id.sharePNG).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A fresh capture is taken on each tap. The return value of addTextToBitmapShow is
                // ignored, so only what it draws onto the passed bitmap reaches the shared image.
                // Here an empty string is passed where savedDCIM passes the title.
                Bitmap bitmap = ViewUtils.captureNestedScrollView(mNestedScrollView);
                ViewUtils.addTextToBitmapShow(bitmap, getString(R.string.by_app) + getString(R.string.app_name), Color.parseColor("#000000"), "");
                // Returns null after showing a toast when writing the file or building the URI
                // fails.
                Uri imageUri = getImageToShare(bitmap);

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.fenxiangtu));
                // The PNG MIME type matches the format getImageToShare writes.
                sharingIntent.setType("image/png");
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.fenxiantupiandao)));

            }
        });

    }

    /**
     * Last file name generated by savedDCIM; it is written nowhere else.
     */
    private String name;


    /**
     * Captures the card, stamps the app text and the title through ViewUtils, and saves it under a
     * time-based name. For example, a clock reading of 12345 ms gives "Memo_12345", which is
     * stored as "Memo_12345.png".
     */
    private void savedDCIM() {

        viewBitmap = ViewUtils.captureNestedScrollView(mNestedScrollView);
        ViewUtils.addTextToBitmapShow(viewBitmap, getString(R.string.by_app) + getString(R.string.app_name), Color.parseColor("#000000"), mTitleName);

        name = "Memo_" + System.currentTimeMillis();

        saveImageToGallery(viewBitmap, name);

    }


    /**
     * A grant triggers nothing, because savedDCIM and the share path run directly on click without
     * waiting for this callback.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Joins the denied permission names with line breaks for a single log line. For example,
        // ["A", "B"] builds "A\nB\n" and is logged as "A\nB".
        StringBuffer stringBuffer = new StringBuffer();
        for (String per : perms) {
            stringBuffer.append(per);
            stringBuffer.append("\n");
        }
        // drop the trailing line break
        if (stringBuffer.length() > 0) {
            stringBuffer.replace(stringBuffer.length() - 1, stringBuffer.length(), "");
        }
        LogUtils.Sming(" onPermissionsDenied  " + stringBuffer);

    }

    /**
     * Inserts a row into the external images collection with a display name, the PNG MIME type and
     * the DCIM relative path, then streams the bitmap into the returned URI. A null URI or any
     * exception shows the msg1 toast instead of the baocunchenggong one.
     */
    public void saveImageToGallery(Bitmap bitmap, String IMAGE_NAME) {

        try {
            ContentValues values = new ContentValues();

            // 保存图片的格式、路径、名称等信息
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, IMAGE_NAME + ".png"); // 图片名，带后缀
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png"); // 图片类型
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM); // 路径

            // 将图片保存至媒体库
            Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert returns null when the provider does not create the row, which leads to the
            // msg1 toast and no write.
            if (uri != null) {
                // 保存图片
                OutputStream outputStream = getActivity().getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    // PNG is lossless, so the quality value of 100 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                }

                Toast.makeText(getActivity(), getString(R.string.baocunchenggong), Toast.LENGTH_SHORT).show();
            } else {

                Toast.makeText(getActivity(), getString(R.string.msg1), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.Sming(" saveImageToGallery   " + e.toString());
            Toast.makeText(getActivity(), getString(R.string.msg1), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Writes the bitmap to the fixed name "shared_image.png" in the DirUtils folder, so each share
     * overwrites the previous file. It then asks FileProvider for a content URI under the app's
     * authority. Any failure, such as the authority or folder not being configured for
     * FileProvider, shows the exception message as a long toast and returns null.
     */
    private Uri getImageToShare(Bitmap bitmap) {
        File folder = DirUtils.getImageToShare(getActivity());
        try {
            // mkdirs returns false when the folder already exists, and the result is ignored. A
            // folder that truly cannot be made surfaces as an exception from FileOutputStream.
            folder.mkdirs();
            File file = new File(folder, "shared_image.png");
            FileOutputStream outputStream = new FileOutputStream(file);
            // The quality of 90 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
            Uri uri = FileProvider.getUriForFile(getActivity(), "com.zenviria.lifelist.fileprovider", file);
            return uri;

        } catch (Exception e) {
            Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
        }


        return null;


    }


    /**
     * Stores the arguments in static fields rather than a Bundle, so they must be set before the
     * new fragment's initListener reads them, and they stay with the class after it is gone.
     */
    public static SharePNGFragment newInstance(long todoBeanID, String mTitleName, int getmColor) {

        SharePNGFragment.todoBeanID = todoBeanID;
        SharePNGFragment.mTitleName = mTitleName;
        SharePNGFragment.getmColor = getmColor;
        return new SharePNGFragment();
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * No presenter is used, so BaseFragment receives null here and from getMultipleStatusView.
     */
    @Override
    public LifecycleObserver getPresenter() {

        return null;
    }

    @Override
    public MultipleStatusView getMultipleStatusView() {
        return null;
    }

}
