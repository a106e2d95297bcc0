package com.zenviria.lifelist.ui.fragment.handle_write;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleObserver;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenviria.base.BaseFragment;
import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.base.weight.MultipleStatusView;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.LifeListBeanDaoUtils;
import com.zenviria.lifelist.eventbusactivityscope.EventBusActivityScope;
import com.zenviria.lifelist.eventbusactivityscope.EventSaveData;
import com.zenviria.lifelist.ui.fragment.data.EventDeleteDataBean;
import com.zenviria.lifelist.ui.fragment.data.StoreRetrieveData;
import com.zenviria.lifelist.ui.fragment.data.ToDoItem;
import com.zenviria.lifelist.ui.fragment.main.BaseDialog;
import com.zenviria.lifelist.ui.view.FABToolbarLayout;
import com.zenviria.lifelist.utils.JsonUtils;
import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.utils.SPUtils;
import com.zenviria.pendemo.views.doodleview.DoodleEnum;
import com.zenviria.pendemo.views.doodleview.DoodleView;
import com.zenviria.pendemo.wigets.DrawToolAttribute;
import com.zenviria.pendemo.wigets.IDrawtoolsChanged;
import com.zenviria.pendemo.wigets.drawpickers.DrawToolsPicker;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen for creating or continuing a handwritten memo, reached through newInstance with the item
 * to edit.
 */
public class HandleWriteFragment extends BaseFragment {
    /**
     * Importance icon in the menu, assigned in onCreateOptionsMenu; it stays null until the menu
     * has been created.
     */
    private MenuItem teBie;
    private ToDoItem toDoItem;
    /**
     * Set to true when importance is cleared, or set without the confirmation dialog.
     */
    boolean mDataChange;
    /**
     * Title editor; its text becomes the item title on auto-save and the caption on shared and
     * exported images.
     */
    private EditText userToDoDescription;
    private DoodleView handle_write_layout_pen;
    /**
     * Its selected state records whether the doodle view is in erase mode.
     */
    private ImageView huabiyanseshezhi_png;
    /**
     * Created in onViewCreated; its listeners are removed in onDestroyView so pen changes no
     * longer reach a destroyed view.
     */
    private DrawToolsPicker drawToolsPicker;

    public static HandleWriteFragment newInstance(ToDoItem toDoItem) {
        Bundle args = new Bundle();
        args.putSerializable("ToDoItem", toDoItem);
        HandleWriteFragment fragment = new HandleWriteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListener() {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            toDoItem = (ToDoItem) mBundle.getSerializable("ToDoItem");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);
        userToDoDescription = view.findViewById(R.id.user_todo_description);
        // A null or empty title falls back to the default string resource, so a new memo starts
        // with a ready-made title.
        userToDoDescription.setText(TextUtils.isEmpty(toDoItem.getmTitleName()) ? getString(R.string.shouxiebiji) : toDoItem.getmTitleName());

        FloatingActionButton floatingActionButton = (FloatingActionButton) view.findViewById(R.id.fabtoolbar_fab);
        handle_write_layout_pen = (DoodleView) view.findViewById(R.id.mDoodleView);
        // Temporary stroke type; it is replaced below by the saved pen type once SPUtils has been
        // read.
        handle_write_layout_pen.setStrokeType(4);

        FABToolbarLayout layout = (FABToolbarLayout) view.findViewById(R.id.fabtoolbar);
        ImageView imageView = (ImageView) view.findViewById(R.id.hideToolbarButton);

        // The floating button expands the tool bar layout, and hideToolbarButton collapses it
        // again.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.show();
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.hide();
            }
        });

        LogUtils.Sming(" onView;Created " + JsonUtils.toJson(toDoItem));
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // The toolbar becomes the activity's action bar, which is where the options menu inflated
        // below appears.
        _mActivity.setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.shouxiebeiwanglv));
        toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the back arrow destroys the view, and that triggers the auto-save in
                // onDestroyView.
                pop();
            }
        });

        //========================画笔初始设置========================
        drawToolsPicker = new DrawToolsPicker(_mActivity);
        // The picker is initialised before a listener is attached, so the listener only receives
        // later changes.
        drawToolsPicker.initDrawToolPicker();// init
        drawToolsPicker.add(new IDrawtoolsChanged() {
            @Override
            public void drawToolInit(DrawToolAttribute drawToolAtt) {
                LogUtils.Sming(" showPenConfigDialog newToolAtt  drawToolAtt " + drawToolAtt.type);
            }

            @Override
            public void onDrawToolChanged(DrawToolAttribute newToolAtt, DrawToolAttribute drawToolAtt, AttType[] attTypes) {
                handle_write_layout_pen.setStrokeAttrs(newToolAtt.type, newToolAtt.color, newToolAtt.width, newToolAtt.alpha);
                handle_write_layout_pen.setStrokeType(newToolAtt.type);
                SPUtils.saveValue(SPUtils.fileName, SPUtils.pen_type, newToolAtt.type);
                SPUtils.saveValue(SPUtils.fileName, SPUtils.pen_color, newToolAtt.color);
                SPUtils.saveValue(SPUtils.fileName, SPUtils.pen_width, newToolAtt.width);
                SPUtils.saveValue(SPUtils.fileName, SPUtils.pen_alpha, newToolAtt.alpha);
            }
        });
        // Defaults used when nothing has been stored yet: type 1, gray, width 20 and alpha 255,
        // which is fully opaque.
        int pen_type = SPUtils.getInt(SPUtils.fileName, SPUtils.pen_type, 1);
        int pen_color = SPUtils.getInt(SPUtils.fileName, SPUtils.pen_color, Color.GRAY);
        float pen_width = SPUtils.getFloat(SPUtils.fileName, SPUtils.pen_width, 20);
        int pen_alpha = SPUtils.getInt(SPUtils.fileName, SPUtils.pen_alpha, 255);
        handle_write_layout_pen.setStrokeAttrs(pen_type, pen_color, pen_width, pen_alpha);
        handle_write_layout_pen.setStrokeType(pen_type);
        // The canvas colour persists across memos and defaults to white; the clear button and the
        // canvas colour dialog both write this key.
        int huabuyanseshezhi = SPUtils.getInt(SPUtils.fileName, SPUtils.huabuyanseshezhi, Color.WHITE);
        handle_write_layout_pen.setBackgroundColor(huabuyanseshezhi);
        // Continuing a saved doodle draws on its picture, less the strip saving added below it.
        if (toDoItem.getImageUrl() != null) {
            handle_write_layout_pen.setBackgroundBitmap(ViewUtils.removeAddedHeight(BitmapFactory.decodeFile(toDoItem.getImageUrl())));
        }
        //========================画笔初始设置========================

        View pen_daxiao = view.findViewById(R.id.pen_daxiao);
        View huabiyanseshezhi = view.findViewById(R.id.huabiyanseshezhi);
        huabiyanseshezhi_png = view.findViewById(R.id.huabiyanseshezhi_png);
        // Opens the pen attribute picker, whose changes come back through onDrawToolChanged above.
        pen_daxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPenConfigDialog(v);
            }
        });
        // Goes by the code: this button toggles between draw and erase modes rather than opening a
        // colour dialog.
        huabiyanseshezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPenYanseConfigDialog();
            }
        });
        // Lets the user pick and store the canvas colour.
        view.findViewById(R.id.huabuyanse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHuabuYanseConfigDialog();
            }
        });

        //清除画板
        view.findViewById(R.id.qingchuhuaban).setOnClickListener(new View.OnClickListener() {
            // Resets the stored colour as well as the live one, so later memos also start on
            // white; then all strokes are cleared.
            @Override
            public void onClick(View v) {
                SPUtils.saveValue(SPUtils.fileName, SPUtils.huabuyanseshezhi, Color.WHITE);
                handle_write_layout_pen.setBackgroundColor(Color.WHITE);
                handle_write_layout_pen.clear();
            }
        });
        view.findViewById(R.id.fenxiang).setOnClickListener(new View.OnClickListener() {
            // Builds the full drawing and passes it through addHeightToBitmap, then
            // addTextToBitmapShow with the app label and the current title. It writes the result
            // to the cache with getImageToShare and offers it through a PNG share chooser.
            @Override
            public void onClick(View v) {
                Bitmap bp = ViewUtils.addHeightToBitmap(handle_write_layout_pen.newWholeBitmap(true));
                ViewUtils.addTextToBitmapShow(bp, getString(R.string.by_app) + getString(R.string.app_name)
                        , Color.parseColor("#000000"), userToDoDescription.getText().toString());
                Uri bmpUri = getImageToShare(bp);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.fenxiangtu));
                intent.setType("image/png");
                startActivity(Intent.createChooser(intent, getString(R.string.fenxiantupiandao)));
            }
        });

        view.findViewById(R.id.baocunhuabuxiang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exports a captioned copy to the gallery, asking for storage permission first if
                // needed.
                savedDCIM();
            }
        });

        view.findViewById(R.id.shangyibu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handle_write_layout_pen.undo();
            }
        });
        view.findViewById(R.id.xiayibu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handle_write_layout_pen.redo();
            }
        });

        view.findViewById(R.id.dakaixiangce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1000 is the value onActivityResult matches to take the picked
                // picture as the canvas background.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");//选择图片
                startActivityForResult(intent, 1000); //requestCode标识
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 响应结果码
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            try {
                //图片url地址
                Uri uri = data.getData();
                if (uri != null) {
                    //解析bitmap
                    Bitmap bitmap = BitmapFactory.decodeStream(getActivity().getContentResolver().openInputStream(uri));
                    handle_write_layout_pen.setBackgroundBitmap(bitmap);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the bitmap to images/shared_image.png in the app cache. The file is overwritten on
     * every share, so only the latest shared picture is kept. The authority string must match a
     * FileProvider declared for the app, or getUriForFile throws. Any failure shows the exception
     * message and returns null.
     */
    private Uri getImageToShare(Bitmap bitmap) {
        File imagefolder = new File(getActivity().getCacheDir(), "images");
        Uri uri = null;
        try {
            imagefolder.mkdirs();
            File file = new File(imagefolder, "shared_image.png");
            FileOutputStream outputStream = new FileOutputStream(file);
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
            uri = FileProvider.getUriForFile(getActivity(), "com.zenviria.lifelist.fileprovider", file);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return uri;
    }

    @Override
    public void onDestroyView() {
        if (handle_write_layout_pen.getHasDraw() && !isDelete) { //有图片 自动保存文件
            savedSD();
        }
        drawToolsPicker.removeAllListener();
        super.onDestroyView();
    }

    /**
     * Shared by savedSD, which includes the .png extension, and savedDCIM, which leaves it out
     * because saveImageToGallery appends it. The last caller's value wins.
     */
    private String name;

    /**
     * Saves without the caption that sharing and export add, so the stored picture differs from
     * the drawing only by the added height. The path is the directory string joined directly to
     * the name, for example dir + "Memo_HandWrite_<millis>.png", so getHandPath must return a path
     * ending in a separator. The item is updated and stored through StoreRetrieveData, then posted
     * as EventSaveData on the bus scoped to this activity for the list to pick up.
     */
    private void savedSD() {
        //将这里的母布局的view转换成图片后保存在指定本地文件夹
        String imageUrl = ViewUtils.getHandPath(getActivity());
        name = "Memo_HandWrite_" + System.currentTimeMillis() + ".png";
        Bitmap bitmap = handle_write_layout_pen.newWholeBitmap(true);
        Bitmap bitmap_new = ViewUtils.addHeightToBitmap(bitmap);
        ViewUtils.saveBitmapSd(bitmap_new, name, imageUrl);
        toDoItem.setItemType(1);
        toDoItem.setImageUrl(imageUrl + name);
        toDoItem.setmTitleName(userToDoDescription.getText().toString());
        EventSaveData eventSaveData = new EventSaveData();
        eventSaveData.setToDoItem(toDoItem);
        StoreRetrieveData.updateToNewFile(toDoItem);
        LogUtils.Sming("  eventSaveData savedSD  " + JsonUtils.toJson(eventSaveData));
        //储存在同一个activity中
        EventBusActivityScope.getDefault(_mActivity).post(eventSaveData);
    }

    /**
     * Keeps the export bitmap across a permission request so onRequestPermissionsResult can save
     * it.
     */
    private Bitmap viewBitmap;

    /**
     * The bitmap and name are stored before the permission check, because the granted path resumes
     * from these fields. All three permissions must already be held for the export to run at once.
     * Otherwise a custom dialog explains why they are needed, and only its authorise button sends
     * the request, using code 1001.
     */
    private void savedDCIM() {
        Bitmap bp = ViewUtils.addHeightToBitmap(handle_write_layout_pen.newWholeBitmap(true));
        ViewUtils.addTextToBitmapShow(bp, getString(R.string.by_app) + getString(R.string.app_name)
                , Color.parseColor("#000000"), userToDoDescription.getText().toString());
        viewBitmap = bp;
        name = "Memo_HandWrite_" + System.currentTimeMillis();
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            saveImageToGallery(viewBitmap, name);
        } else {
            final BaseDialog dialog = new BaseDialog(getActivity()).setCustomerContent(R.layout.need_rermissions_layout);
            View tvFinishExit = dialog.findViewById(R.id.tv_goto_door);   //去授权按钮
            View mIvCloseDialog = dialog.findViewById(R.id.mIvCloseDialog);   //退出按钮
            TextView tv_finish_cancel = dialog.findViewById(R.id.tv_finish_exit);   //取消按钮
            TextView quanxianshuoming_tips = dialog.findViewById(R.id.quanxianshuoming_tips);   //权限说明
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
            quanxianshuoming_tips.setText(R.string.quanxianshuoming_tips1);
            tv_finish_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            mIvCloseDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvFinishExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    EasyPermissions.requestPermissions(HandleWriteFragment.this, getString(R.string.permissions_msg),
                            1001, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                }
            });
        }
    }

    /**
     * Writes a PNG named as plus .png into the public DCIM directory, then inserts it into
     * MediaStore so it appears in the gallery. Any exception is logged and reported with a short
     * toast rather than thrown.
     */
    public void saveImageToGallery(Bitmap bmp, String as) {
        LogUtils.Sming(" saveImageToGallery   " + as);
        String file_name = as;
        File file_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File file = new File(file_path, file_name + ".png");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), file.getAbsolutePath(), file_name, null);
            Toasty.success(getActivity(), getString(R.string.baocunchenggong)).show();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.Sming(" saveImageToGallery   " + e.toString());
            Toast.makeText(getActivity(), getString(R.string.msg1), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        LogUtils.Sming("  onRequestPermissionsResult requestCode " + requestCode);
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImageToGallery(viewBitmap, name);
            } else {
                Toast.makeText(getActivity(), getString(R.string.msg1), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens a colour wheel preset to the stored canvas colour. Confirming both stores and applies
     * the new colour; cancelling leaves everything unchanged.
     */
    private void showHuabuYanseConfigDialog() {
        int int_default = SPUtils.getInt(SPUtils.fileName, SPUtils.huabuyanseshezhi, Color.WHITE);
        ColorPickerDialogBuilder
                .with(getActivity())
                .setTitle(getString(R.string.huabuyanseshezhi))
                .initialColor(int_default)
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(16)
                .setPositiveButton(getString(R.string.queding), new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        SPUtils.saveValue(SPUtils.fileName, SPUtils.huabuyanseshezhi, selectedColor);
                        handle_write_layout_pen.setBackgroundColor(selectedColor);
                    }
                })
                .setNegativeButton(getString(R.string.quexiao), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .build()
                .show();
    }

    /**
     * Flips the selected state and chooses the mode from the old state. For example, a first tap
     * finds the icon unselected, selects it and switches to ERASE; the next tap goes back to DRAW.
     */
    private void showPenYanseConfigDialog() {
        boolean huabiyanseshezhi_png_select = huabiyanseshezhi_png.isSelected();
        huabiyanseshezhi_png.setSelected(!huabiyanseshezhi_png_select);
        if (huabiyanseshezhi_png_select) {
            handle_write_layout_pen.setInputMode(DoodleEnum.InputMode.DRAW);
            Toasty.success(getActivity(), getString(R.string.xiaingpichagongnengclose)).show();
        } else {
            handle_write_layout_pen.setInputMode(DoodleEnum.InputMode.ERASE);
            Toasty.success(getActivity(), getString(R.string.xiaingpichagongneng)).show();
        }
    }

    /**
     * Shows the picker anchored on the title editor with offsets 10 and 50; an
     * IllegalAccessException is only logged.
     */
    private void showPenConfigDialog(View v) {
        try {
            drawToolsPicker.getDrawToolPickerControl().showPicker(userToDoDescription, 10, 50);
            LogUtils.Sming(" showPenConfigDialog printStackTrace 11  ");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            LogUtils.Sming(" showPenConfigDialog printStackTrace  " + e.toString());
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_add_hand_list, menu);
        teBie = menu.findItem(R.id.tebie);
        if (toDoItem.isImportant()) {
            teBie.setIcon(R.drawable.ic_baseline_favorite_border_red_1);
        } else {
            teBie.setIcon(R.drawable.ic_baseline_favorite_border_24);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Goes by the code: this item opens a delete confirmation dialog.
            case R.id.mABoutMe:
                final BaseDialog dialog = new BaseDialog(getActivity()).setCustomerContent(R.layout.sure_layout);
                View mIvCloseDialog = dialog.findViewById(R.id.mIvCloseDialog);   //退出按钮
                CardView mSureToDelete = dialog.findViewById(R.id.mSureCardView);   //确认删除按钮
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
                mIvCloseDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                mSureToDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Must be set before pop(), because popping destroys the view and
                        // onDestroyView would otherwise auto-save the deleted memo.
                        isDelete = true;
                        EventDeleteDataBean evevtdata = new EventDeleteDataBean();//将删除的TODOITEM发送回列表并在内部删除
                        evevtdata.setToDoItem(toDoItem);
                        // Deletes the stored row by the item's unique time, then posts the deleted
                        // item so the list in the same activity can drop it.
                        LifeListBeanDaoUtils.deleteByTime(toDoItem.getmUniqueTime());
                        //记录更改，删除
                        EventBusActivityScope.getDefault(_mActivity).post(evevtdata);   //储存在同一个activity中
                        dialog.dismiss();
                        pop();
                    }
                });
                break;
            // Clearing importance happens at once; setting it may first need confirmation.
            case R.id.tebie:
                if (toDoItem.isImportant()) {
                    teBie.setIcon(R.drawable.ic_baseline_favorite_border_24);
                    toDoItem.setIsImportant(false);
                    mDataChange = true;
                } else {
                    // The confirmation dialog is skipped once 不再提示 has stored "2". Any other
                    // value, including the empty default, shows the dialog.
                    if (SPUtils.getString(SPUtils.sp_file_name, SPUtils.buzaitip, "").equals("2")) {
                        toDoItem.setIsImportant(true);
                        teBie.setIcon(R.drawable.ic_baseline_favorite_border_red_1);
                        mDataChange = true;
                    } else {
                        final BaseDialog dialog3 = new BaseDialog(getActivity()).setCustomerContent(R.layout.tebei_sure_layout);
                        dialog3.findViewById(R.id.mTitle);
                        View mIvCloseDialog3 = dialog3.findViewById(R.id.mIvCloseDialog);   //退出按钮
                        CardView mSureToDelete3 = dialog3.findViewById(R.id.mSureCardView);   //确认按钮
                        // This option stores "2" so later toggles skip the dialog. It neither
                        // dismisses the dialog nor marks the item.
                        View mIvCloseDialog2 = dialog3.findViewById(R.id.buzaitixing);   //不再提醒
                        dialog3.setCanceledOnTouchOutside(true);
                        dialog3.setCancelable(true);
                        dialog3.show();
                        mIvCloseDialog2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.buzaitip, "2");
                                ToastNativeLayoutUtils.INSTANCE.toast(getActivity(), getString(R.string.buzaitixing_des));
                            }
                        });
                        mIvCloseDialog3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog3.dismiss();
                            }
                        });
                        mSureToDelete3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Importance is set only when the user confirms, and the dialog
                                // then closes.
                                toDoItem.setIsImportant(true);
                                teBie.setIcon(R.drawable.ic_baseline_favorite_border_red_1);
                                dialog3.dismiss();
                            }
                        });
                    }
                }
                // Returning true marks the importance toggle as handled.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Set when the user confirms deletion; read by onDestroyView to skip the auto-save.
     */
    private boolean isDelete;

    @Override
    public MultipleStatusView getMultipleStatusView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this fragment, which holds the doodle view, toolbar and tool buttons
        // found in onViewCreated.
        return R.layout.handle_write_layout;
    }

    @Override
    public LifecycleObserver getPresenter() {
        return null;
    }
}
