/*
 * Binds a feed of moments to a RecyclerView, choosing one of three row layouts by the moment's
 * item type: text (1), image (2) or video (3). Each bind of convert fills the shared parts of a
 * row: author, time, draft mark, translation, tagged students, share eye, tags, notes, skills,
 * edit and delete buttons, likes and comments. It then adds a picture grid, a single scaled
 * picture or a video thumbnail, depending on the type. Taps open other screens through intents. A
 * tap on a comment either asks to delete the user's own comment, posting a DeleteCommentEvent on
 * EventBus, or opens the host's shared reply bar and calls the host's Click with the row position.
 * The reply bar and its EditText come from the host and are shared by every row, so the last
 * comment tapped decides their state.
 */
package com.dorderia.teacher.ui.moment.adpater;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorderia.frame.adapter.ItemViewHolder;
import com.dorderia.frame.utils.ActivityUtils;
import com.dorderia.frame.utils.DateUtils;
import com.dorderia.frame.utils.FileUtils;
import com.dorderia.frame.utils.GlideUtils;
import com.dorderia.frame.utils.SPUtils;
import com.dorderia.frame.utils.SoftKeyboardUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.ChildInfoBean;
import com.dorderia.teacher.bean.Comment;
import com.dorderia.teacher.bean.CreatorInfo;
import com.dorderia.teacher.bean.DeleteCommentEvent;
import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.bean.NoteBean;
import com.dorderia.teacher.bean.SkillBean;
import com.dorderia.teacher.bean.TagBean;
import com.dorderia.teacher.ui.moment.MomentChildSkillsActivity;
import com.dorderia.teacher.ui.moment.StudentListActivity;
import com.dorderia.teacher.ui.video.PictureExternalPreviewNewActivity;
import com.dorderia.teacher.ui.video.VideoPlayActivity;
import com.dorderia.teacher.utils.ButtonUtil;
import com.dorderia.teacher.utils.PictureAnimationStyleUtils;
import com.dorderia.teacher.widget.circleview.CircleImageView;
import com.dorderia.teacher.widget.likepop.CommentsView;
import com.dorderia.teacher.widget.likepop.ExpandTextView;
import com.dorderia.teacher.widget.likepop.PraiseListView;
import com.dorderia.teacher.widget.pictureselector.FullyGridLayoutManager;
import com.dorderia.teacher.widget.pictureselector.GlideEngine;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each Moment's getItemType picks the layout registered in the constructor, and convert branches
 * on the same numbers to add the media part.
 */
public class HomeMomentAdapter extends BaseMultiItemQuickAdapter<Moment, ItemViewHolder> {
    private DrawableTransitionOptions mDrawableTransitionOptions;
    private RequestOptions mRequestOptions;
    /**
     * Reply bar owned by the host screen and shared by all rows; comment taps in any row show or
     * hide it.
     */
    private LinearLayout llComment;
    /**
     * Shared reply input; each comment tap clears it, and a tap on another user's comment gives it
     * a reply hint and the keyboard.
     */
    private EditText etComment;

    /**
     * Host callback for comment taps; it may be null, and each call checks it first.
     */
    private MomentsAdapter.Click click;


    /**
     * Types 1, 2 and 3 map to the text, image and video layouts; type 1 rows get only the shared
     * binding in convert.
     */
    public HomeMomentAdapter(Context mContext, List<Moment> list, LinearLayout llComment, EditText etComment, MomentsAdapter.Click click) {
        super(list);
        addItemType(1, R.layout.item_home_moment_list_text);
        addItemType(2, R.layout.item_home_moment_list_image);
        addItemType(3, R.layout.item_home_moment_list_video);

        mRequestOptions = new RequestOptions().centerCrop();
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();


        this.llComment = llComment;
        this.etComment = etComment;
        this.click = click;
        // Kept in the private field declared further down, which externalPicturePreview checks
        // before it starts the preview screen.
        this.mContext = mContext;
        // Taps on these child views go to the child-click listener the host registers on this
        // adapter, not to code in this class.
        addChildClickViewIds(R.id.rl_more);
        addChildClickViewIds(R.id.rv_comment);
        addChildClickViewIds(R.id.tv_delete);
        addChildClickViewIds(R.id.tv_modify);
        addChildClickViewIds(R.id.iv_eye);

        // Long presses on the caption and the note text likewise go to the host's child long-click
        // listener.
        addChildLongClickViewIds(R.id.tv_content);
        addChildLongClickViewIds(R.id.tv_note);

    }

    /**
     * Runs each time a row is bound, including recycled holders, so every visibility set here has
     * a matching branch that resets it; leaving one out would show a previous moment's state.
     */
    @Override
    protected void convert(@NonNull ItemViewHolder holder, Moment item) {

        ExpandTextView tvContent = holder.getView(R.id.tv_content);
        CircleImageView ivAvatar = holder.getView(R.id.iv_avatar);

        LinearLayout transitionView = holder.getView(R.id.transition_view);
        TextView tvContentTransition = holder.getView(R.id.tv_content_transition);

        TextView tvDraft = holder.getView(R.id.tv_draft);

        TextView tvModify = holder.getView(R.id.tv_modify);
        TextView tvDelete = holder.getView(R.id.tv_delete);

        RecyclerView rvTags = holder.getView(R.id.rv_tags);
        TextView tvNote = holder.getView(R.id.tv_note);
        RecyclerView rvSkills = holder.getView(R.id.rv_skills);
        // A missing creator leaves the name and avatar URL as empty strings instead of null, so
        // setText and the avatar load still get a String.
        CreatorInfo createInfo = item.getCreateInfo();
        String nickName = "";
        String headImage = "";

        if (createInfo != null) {
            nickName = createInfo.getNickName();
            headImage = createInfo.getImageURL();
        }
        GlideUtils.loadImg(mContext, headImage, ivAvatar, R.color.color_theme);

        String timeStamp = item.getPublishedTime();
        // A null or empty publish time gives empty text; only a present value goes through
        // DateUtils.utc2Local.
        String timeText = TextUtils.isEmpty(timeStamp) ? "" : DateUtils.utc2Local(timeStamp);

        if (item.isDraft()) {
            tvDraft.setVisibility(View.VISIBLE);
        } else {
            tvDraft.setVisibility(View.GONE);
        }

        String content = item.getMomentCaption();
        if (TextUtils.isEmpty(content)) {
            content = "";
        } else {
            // Line breaks are removed from the caption, so "a\nb" becomes "ab".
            if (content.contains("\n")) {
                content = content.replace("\n", "");
            }
        }

        // The translation panel shows only for translated moments; otherwise it is hidden so a
        // recycled row does not keep an earlier translation.
        if (item.isTranslated()) {
            transitionView.setVisibility(View.VISIBLE);
            tvContentTransition.setText(item.getTranslation());
        } else {
            transitionView.setVisibility(View.GONE);
        }

        CircleImageView ivStudentAvatar = holder.getView(R.id.iv_student_avatar);
        TextView tvStudentsNum = holder.getView(R.id.tv_students_num);
        LinearLayout llStudents = holder.getView(R.id.ll_students);
        ImageView ivEye = holder.getView(R.id.iv_eye);
        ArrayList<ChildInfoBean> childList = item.getChildList();
        // Shows the first child's avatar plus a count of the others, capped at 99: 5 children give
        // "+4", 150 give "+99", and a single child hides the count.
        if (childList != null && childList.size() > 0) {
            llStudents.setVisibility(View.VISIBLE);
            String studentAvatar = childList.get(0).getHeadUrl();
            GlideUtils.loadImg(mContext, studentAvatar, ivStudentAvatar, R.color.color_theme);
            if (childList.size() <= 1) {
                tvStudentsNum.setText("");
                tvStudentsNum.setVisibility(View.GONE);
            } else {
                int otherStudentsNum = childList.size() - 1;
                if (otherStudentsNum > 99) {
                    otherStudentsNum = 99;
                }
                tvStudentsNum.setText("+" + otherStudentsNum);
                tvStudentsNum.setVisibility(View.VISIBLE);
            }

        } else {
            llStudents.setVisibility(View.GONE);
        }
        // An isShare of 0 gives the theme-coloured eye; any other value gives the grey one.
        if (item.getIsShare() == 0) {
            ivEye.setImageResource(R.drawable.ic_eye_theme);
        } else {
            ivEye.setImageResource(R.drawable.ic_eye_gray);
        }
        llStudents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), StudentListActivity.class);
                // The list goes through the Serializable overload of putExtra, so its elements
                // must be serializable when the intent is parcelled.
                intent.putExtra("selectStudents", item.getChildList());
                ActivityUtils.startActivity(intent);
            }
        });

        holder.setText(R.id.tv_name, nickName);
        holder.setText(R.id.tv_time, timeText);
        tvContent.setText(content);


        // Both grid adapters are created on every bind; which one gets the data depends on the
        // picture count.
        if (item.getItemType() == 2) {
            ImageView ivMoment = holder.getView(R.id.iv_moment);
            RecyclerView nineGridView = holder.getView(R.id.layout_nine);
            ImageGridAdapter imageGridAdapter = new ImageGridAdapter(getContext());
            ImageGridHalfAdapter halfImageGridAdapter = new ImageGridHalfAdapter(getContext());
            List<LocalMedia> picInfoList = new ArrayList<>();
            List<LocalMedia> singlePicList = new ArrayList<>();

            // More than one URL fills the grid and hides the single image view, exactly one shows
            // the single view, and none hides both.
            if (item.getPictureUrls() != null) {
                if (item.getPictureUrls().size() > 1) {
                    ivMoment.setVisibility(View.GONE);
                    nineGridView.setVisibility(View.VISIBLE);
                    // Each URL becomes a LocalMedia entry. Its mime type is set only for the exact
                    // lower-case suffixes png, jpeg and jpg, and any other suffix keeps the
                    // LocalMedia default. Path and compress path are both the remote URL, and the
                    // size is fixed at 80dp square.
                    for (String url : item.getPictureUrls()) {
                        LocalMedia local = new LocalMedia();
                        String fileName = FileUtils.getFileName(url);
                        String fileSuffix = FileUtils.getFileExtension(url);
                        if (fileSuffix.equals("png")) {
                            local.setMimeType(PictureMimeType.ofPNG());
                        } else if (fileSuffix.equals("jpeg") || fileSuffix.equals("jpg")) {
                            local.setMimeType(PictureMimeType.ofJPEG());
                        }
                        local.setPath(url);
                        local.setCompressPath(url);
                        local.setCompressed(true);
                        local.setFileName(fileName);
                        local.setWidth(ScreenUtils.dip2px(getContext(), 80.0f));
                        local.setHeight(ScreenUtils.dip2px(getContext(), 80.0f));
                        picInfoList.add(local);
                    }
                    // Picks the data from the adapter that was filled, using the same 2-or-4 rule
                    // as the layout below, so the tapped position indexes the list actually on
                    // screen.
                    OnItemClickListener onItemClickListener = new OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            List<LocalMedia> localMediaList;
                            if (picInfoList.size() == 2 || picInfoList.size() == 4) {
                                localMediaList = halfImageGridAdapter.getData();
                            } else {
                                localMediaList = imageGridAdapter.getData();
                            }

                            if (localMediaList.size() > 0) {
                                // 图片
                                int mimeType = PictureMimeType.getMimeType(localMediaList.get(position).getMimeType());
                                // Only entries whose mime type maps to 1 open the preview, the
                                // case the comment above labels as pictures.
                                if (mimeType == 1) {
                                    PictureSelector
                                            .create((FragmentActivity) getContext())
                                            .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                                            .setPictureStyle(PictureAnimationStyleUtils.getDefaultStyle(getContext()))
                                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                            .imageEngine(GlideEngine.createGlideEngine());// 外部传入图片加载引擎，必传项
                                    // The whole picture list and the tapped index go to the
                                    // preview, so it starts at the tapped picture within all of
                                    // this moment's pictures.
                                    externalPicturePreview(item.getMomentId(), position, picInfoList, com.luck.picture.lib.R.style.picture_default_style);

                                }
                            }
                        }

                    };
                    // Two or four pictures use a two-column half-size grid, giving one row of 2 or
                    // a 2x2 block. Any other count of two or more uses three columns, so 5
                    // pictures give rows of 3 and 2.
                    if (picInfoList.size() == 2 || picInfoList.size() == 4) {
                        halfImageGridAdapter.setList(picInfoList);
                        nineGridView.setAdapter(halfImageGridAdapter);
                        // The grid's maximum is set to the picture count.
                        halfImageGridAdapter.setSelectMax(picInfoList.size());
                        nineGridView.setLayoutManager(new FullyGridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
                        int spacingInPixels = ScreenUtils.dip2px(getContext(), 2.0f);
                        int spanCount = 2;

                        // A recycled RecyclerView keeps its decorations between binds, so spacing
                        // is added only when none exists; adding it on each bind would stack the
                        // gaps.
                        if (nineGridView.getItemDecorationCount() == 0) {
                            nineGridView.addItemDecoration(new GridSpacingItemDecoration(
                                    spanCount, spacingInPixels, false));
                        }
                        halfImageGridAdapter.setOnItemClickListener(onItemClickListener);
                    } else {
                        imageGridAdapter.setList(picInfoList);
                        nineGridView.setAdapter(imageGridAdapter);
                        imageGridAdapter.setSelectMax(picInfoList.size());
                        nineGridView.setLayoutManager(new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));

                        int spacingInPixels = ScreenUtils.dip2px(getContext(), 2.0f);
                        int spanCount = 3;

                        if (nineGridView.getItemDecorationCount() == 0) {
                            nineGridView.addItemDecoration(new GridSpacingItemDecoration(
                                    spanCount, spacingInPixels, false));
                        }
                        imageGridAdapter.setOnItemClickListener(onItemClickListener);

                    }


                } else {
                    // Also covers zero pictures: the grid is hidden and this adapter is filled
                    // with the single-picture list, which is empty when there is no picture.
                    ImageGridAdapter imageGridHalfAdapter = new ImageGridAdapter(getContext());
                    nineGridView.setVisibility(View.GONE);
                    if (item.getPictureUrls().size() == 1) {
                        ivMoment.setVisibility(View.VISIBLE);

                        String picUrl = item.getPictureUrls().get(0);
                        // Caps the requested bitmap at half the screen in each dimension, for
                        // example 540x960 on a 1080x1920 screen.
                        int screenWidth = ScreenUtils.getScreenWidth(getContext()) / 2;
                        int screenHeight = ScreenUtils.getScreenHeight(getContext()) / 2;
                        Glide
                                .with(getContext())
                                .asBitmap()
                                .load(picUrl)
                                .error(R.color.color_picture_default)
                                .placeholder(R.color.color_picture_default)
                                .override(screenWidth, screenHeight)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(new BitmapImageViewTarget(ivMoment) {
                                    // Replaces the default target behaviour: the view is sized to
                                    // half the decoded bitmap before the bitmap is set. A decoded
                                    // 540x720 bitmap gives a 270x360 view, with int casts dropping
                                    // any half pixel.
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        int originalWidth = resource.getWidth();
                                        int originalHeight = resource.getHeight();
                                        ViewGroup.LayoutParams layoutParams = ivMoment.getLayoutParams();
                                        float scaleFactor = 0.5f;  // 缩小为原来的 50%

                                        int scaledHeight = (int) (originalHeight * scaleFactor);
                                        int scaledWidth = (int) (originalWidth * scaleFactor);


                                        layoutParams.height = scaledHeight;  // 设置高度为缩小后的高度
                                        layoutParams.width = scaledWidth;    // 设置宽度为缩小后的宽度
                                        ivMoment.setLayoutParams(layoutParams);
                                        ivMoment.setImageBitmap(resource);
                                    }
                                });

                        // The preview entry for a single picture carries only path, file name and
                        // the suffix-based mime type, unlike the grid entries, which also set
                        // compress path and size.
                        LocalMedia local = new LocalMedia();
                        String fileName = FileUtils.getFileName(picUrl);
                        String fileSuffix = FileUtils.getFileExtension(picUrl);
                        if (fileSuffix.equals("png")) {
                            local.setMimeType(PictureMimeType.ofPNG());
                        } else if (fileSuffix.equals("jpeg") || fileSuffix.equals("jpg")) {
                            local.setMimeType(PictureMimeType.ofJPEG());
                        }
                        local.setPath(picUrl);
                        local.setFileName(fileName);
                        singlePicList.add(local);
                    } else {
                        ivMoment.setVisibility(View.GONE);
                    }

                    // This listener can only fire while the view is visible, which happens only
                    // with exactly one picture, so index 0 of singlePicList always exists when it
                    // runs.
                    ivMoment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PictureSelector
                                    .create((FragmentActivity) getContext())
                                    .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                                    .setPictureStyle(PictureAnimationStyleUtils.getDefaultStyle(getContext()))
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .imageEngine(GlideEngine.createGlideEngine());// 外部传入图片加载引擎，必传项
                            externalPicturePreview(item.getMomentId(), 0, singlePicList, com.luck.picture.lib.R.style.picture_default_style);
                        }
                    });
                    // The hidden grid is still given a three-column layout and the same spacing
                    // rule as the other branches.
                    nineGridView.setLayoutManager(new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
                    int spacingInPixels = ScreenUtils.dip2px(getContext(), 2.0f);
                    int spanCount = 3;
                    if (nineGridView.getItemDecorationCount() == 0) {
                        nineGridView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacingInPixels, false));
                    }
                    imageGridHalfAdapter.setSelectMax(singlePicList.size());
                    imageGridHalfAdapter.setList(singlePicList);
                    nineGridView.setAdapter(imageGridHalfAdapter);
                }
            } else {
                // With no picture list at all, both the single view and the grid are hidden.
                ivMoment.setVisibility(View.GONE);
                nineGridView.setVisibility(View.GONE);
            }

        } else if (item.getItemType() == 3) {
            // Video rows show a thumbnail loaded with the same half-screen cap and halving of the
            // bitmap as the single picture.
            ImageView mImg = holder.getView(R.id.fiv);
            String videoURL = item.getVideoUrl();
            String videoThumbnailURL = item.getVideoThumbnailUrl();
            int screenWidth = ScreenUtils.getScreenWidth(getContext()) / 2;
            int screenHeight = ScreenUtils.getScreenHeight(getContext()) / 2;
            Glide
                    .with(getContext())
                    .asBitmap()
                    .load(item.getVideoThumbnailUrl())
                    .error(R.color.color_picture_default)
                    .placeholder(R.color.app_color_f6)
                    .override(screenWidth, screenHeight)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new BitmapImageViewTarget(mImg) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int originalWidth = resource.getWidth();
                            int originalHeight = resource.getHeight();
                            ViewGroup.LayoutParams layoutParams = mImg.getLayoutParams();
                            float scaleFactor = 0.5f;  // 缩小为原来的 50%

                            int scaledHeight = (int) (originalHeight * scaleFactor);
                            int scaledWidth = (int) (originalWidth * scaleFactor);


                            layoutParams.height = scaledHeight;  // 设置高度为缩小后的高度
                            layoutParams.width = scaledWidth;    // 设置宽度为缩小后的宽度
                            mImg.setLayoutParams(layoutParams);
                            mImg.setImageBitmap(resource);
                        }
                    });
            // The video URL and thumbnail were read at bind time, so a tap opens the values this
            // row was bound with.
            holder.getView(R.id.rl_video).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureSelector
                            .create((FragmentActivity) getContext())
                            .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                            .setPictureStyle(PictureAnimationStyleUtils.getDefaultStyle(getContext()));

                    externalPictureVideo(item.getMomentId(), videoThumbnailURL, videoURL);
                }
            });

        }

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        FlexboxItemDecoration flexBoxDivider = new FlexboxItemDecoration(getContext());
        // Each returned tag is marked checked before display. A null or empty list becomes a fresh
        // empty list, so the tags adapter always gets a non-null list while the view is hidden.
        List<TagBean> tagList = item.getTagList();
        if (tagList != null && tagList.size() > 0) {
            for (TagBean bean:tagList){
                bean.setChecked(true);
            }
            rvTags.setVisibility(View.VISIBLE);
        } else {
            tagList = new ArrayList<>();
            rvTags.setVisibility(View.GONE);
        }

        MomentTagsAdapter momentTagsAdapter = new MomentTagsAdapter();
        momentTagsAdapter.setList(tagList);
        rvTags.setLayoutManager(flexboxLayoutManager);
        // The divider drawable sets the gap between flex items; the decoration is added once per
        // RecyclerView for the same recycling reason as the picture grid.
        flexBoxDivider.setDrawable(getContext().getResources().getDrawable(R.drawable.bg_divider));
        if (rvTags.getItemDecorationCount() == 0) {
            rvTags.addItemDecoration(flexBoxDivider);
        }
        rvTags.setAdapter(momentTagsAdapter);

        //note
        List<NoteBean> personalNoteList = item.getPersonalNoteList();
        StringBuilder stringBuilder = new StringBuilder();
        String noteShow = "";
        // Each note becomes "nick: notes" followed by ",,". The last separator is cut and the rest
        // become line breaks, so notes A "hi" and B "ok" build "A: hi,,B: ok,," and then "A:
        // hi\nB: ok". An empty nick gives ": notes".
        if (personalNoteList != null && personalNoteList.size() > 0) {
            for (NoteBean bean : personalNoteList) {
                String notes = bean.getNotes();
                SPUtils.getInstance().getString("lang");
                String NickName = bean.getNick();
                if (TextUtils.isEmpty(NickName)) {
                    NickName = "";
                }
                stringBuilder.append(NickName + ": " + notes).append(",,");
            }
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                noteShow = stringBuilder.toString().substring(0, stringBuilder.toString().lastIndexOf(",,"));
                noteShow = noteShow.replace(",,", "\n");
                tvNote.setVisibility(View.VISIBLE);
            } else {
                tvNote.setVisibility(View.GONE);
            }
        } else {
            tvNote.setVisibility(View.GONE);
        }
        // Text is set only when there is something to show; a hidden note view keeps its previous
        // text but is not visible.
        if (!TextUtils.isEmpty(noteShow)) {
            tvNote.setText(noteShow);
        }

        //skill
        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(getContext());
        FlexboxItemDecoration flexBoxDivider2 = new FlexboxItemDecoration(getContext());
        List<SkillBean> skillBeans = item.getSkillList();
        // The skills list goes to the adapter even when it is null or empty; only the view's
        // visibility depends on its size.
        if (skillBeans != null && skillBeans.size() > 0) {
            rvSkills.setVisibility(View.VISIBLE);
        } else {
            rvSkills.setVisibility(View.GONE);
        }
        MomentSkillsAdapter momentSkillsAdapter = new MomentSkillsAdapter();
        momentSkillsAdapter.setList(skillBeans);
        rvSkills.setLayoutManager(flexboxLayoutManager2);
        flexBoxDivider2.setDrawable(getContext().getResources().getDrawable(R.drawable.bg_divider));
        if (rvSkills.getItemDecorationCount() == 0) {
            rvSkills.addItemDecoration(flexBoxDivider2);
        }
        rvSkills.setAdapter(momentSkillsAdapter);
        // Opens the child-skill screen for the tapped skill. It sends the moment id, skill id, the
        // first tagged child's id (empty when no children) and the skill's full name as the title.
        momentSkillsAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String momentId = item.getMomentId();
                String skillId = skillBeans.get(position).getSkillId();
                String childId = "";
                if (item.getChildList() != null && item.getChildList().size() > 0) {
                    childId = item.getChildList().get(0).getChildId();
                }
                String skillName = skillBeans.get(position).getSkillName();
                String skillShortName = skillBeans.get(position).getSkillShortName();
                Intent intent = new Intent(getContext(), MomentChildSkillsActivity.class);
                intent.putExtra("momentId", momentId);
                intent.putExtra("skillId", skillId);
                intent.putExtra("childId", childId);
                intent.putExtra("title", skillName);
                ActivityUtils.startActivity(intent);
            }
        });

        tvDelete = holder.getView(R.id.tv_delete);
        // Own moments (isMy 1) show both modify and delete. Others hide both, then show modify
        // again unless the account type is 2, so such rows show modify without delete.
        if (item.getIsMy() == 1) {
            tvDelete.setVisibility(View.VISIBLE);
            tvModify.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
            tvModify.setVisibility(View.GONE);

            if(item.getAccType()!=2){
                tvModify.setVisibility(View.VISIBLE);
            }


        }
        // A non-empty caption is set again here as the moment holds it, with its line breaks, and
        // this is the text the row ends up showing; an empty one hides the view.
        if (TextUtils.isEmpty(item.getMomentCaption())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getMomentCaption());
        }
        LinearLayout ll_like_comment = holder.getView(R.id.ll_like_comment);
        PraiseListView rv_like = holder.getView(R.id.rv_like);
        CommentsView rv_comment = holder.getView(R.id.rv_comment);
        View view_like = holder.getView(R.id.view_like);
        // The like strip shows only when the moment has at least one like.
        if (item.getMomentLikeList() != null && item.getMomentLikeList().size() > 0) {
            rv_like.setVisibility(View.VISIBLE);
            rv_like.setDatas(item.getMomentLikeList());
        } else {
            rv_like.setVisibility(View.GONE);
        }
        // The list and a new listener are set on each bind, so the listener always refers to this
        // row's moment and holder.
        if (item.getMomentCommentList() != null && item.getMomentCommentList().size() > 0) {
            rv_comment.setVisibility(View.VISIBLE);
            rv_comment.setList(item.getMomentCommentList());
            rv_comment.setOnCommentListener((comment, mComment,displayNickname) -> {
                // Any comment tap first clears the shared input, so text typed for one reply is
                // not carried into another.
                etComment.setText("");
                if (mComment.getIsMy() == 1) {
                    // The owner reloads this moment's comments after the delete, so it is told
                    // which moment the comment is on.
                    if (click != null) {
                        // Gives the host the layout position less one, for example 2 for a row at
                        // layout position 3, before the delete dialog opens.
                        click.Commend(holder.getLayoutPosition() - 1, mComment);
                    }
                    deleteCommentDialog(mComment.getMomentCommentId(), item.getMomentId());
                    llComment.setVisibility(View.GONE);
                } else {
                    // A comment without creator info only hides the bar; the host is not told.
                    if (mComment.getCreaterInfo() != null) {
                        llComment.setVisibility(View.VISIBLE);
                        // Because the bar was just made visible, the first branch runs and the
                        // keyboard opens on the reply input.
                        etComment.setHint("回复：" + mComment.getCreaterInfo().getNickName());
                        if (llComment.getVisibility() == View.VISIBLE) {
                            llComment.requestFocus();
                            SoftKeyboardUtils.showSoftInput(etComment.getContext(), etComment);
                        } else if (View.GONE == llComment.getVisibility()) {
                            SoftKeyboardUtils.hideSoftInput(etComment.getContext(), etComment);
                        }
                        if (click != null) {
                            click.Commend(holder.getLayoutPosition() - 1, mComment);
                        }

                    } else {
                        llComment.setVisibility(View.GONE);
                    }
                }
            });
            // Asks the comment view to redraw after its list and listener have been replaced.
            rv_comment.notifyDataSetChanged();
        } else {
            rv_comment.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a confirmation that outside taps and back cannot dismiss. Confirming posts a
     * DeleteCommentEvent with the comment id and the source tag "momentHome"; the deletion is left
     * to whatever EventBus subscriber receives it. Cancel runs an empty handler.
     */
    private void deleteCommentDialog(String momentCommentId, String globalId) {
        new TUIKitDialog(getContext())
                .builder()
                .setCancelable(false)
                .setCancelOutside(false)
                .setTitle(getContext().getString(R.string.delete_comment_tip))
                .setDialogWidth(0.75f)
                .setPositiveButton(getContext().getString(R.string.delete), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new DeleteCommentEvent(momentCommentId, "momentHome"));
                    }
                })
                .setNegativeButton(getContext().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }


    private PopupWindow mPopupWindow;

    private int x, y;
    /**
     * Context passed to the constructor; externalPicturePreview tests it for null before starting
     * the preview.
     */
    private Context mContext;


    //外拉播放视频
    public void externalPictureVideo(String momentId, String videoThumbnailURL, String videoURL) {
        if (!ButtonUtil.isFastDoubleClick()) {
            if (getContext() != null) {
                Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                intent.putExtra("videoPath", videoURL);
                intent.putExtra("isExternalPreviewVideo", true);
                intent.putExtra("momentId", momentId);
                intent.putExtra("videoURL", videoURL);
                intent.putExtra("thumbnailURL", videoThumbnailURL);
                getContext().startActivity(intent);
            } else {
                throw new NullPointerException("Starting the PictureSelector Activity cannot be empty ");
            }
        }
    }

    //外拉展示图片
    public void externalPicturePreview(String momentId, int position,
                                       List<LocalMedia> list, int themeStyle) {
        if (!ButtonUtil.isFastDoubleClick()) {
            if (mContext != null) {
                Intent intent = new Intent(mContext, PictureExternalPreviewNewActivity.class);
                intent.putParcelableArrayListExtra("previewSelectList", (ArrayList<LocalMedia>) list);
                intent.putExtra("position", position);
                intent.putExtra("momentId", momentId);
                getContext().startActivity(intent);
            } else {
                throw new NullPointerException("Starting the PictureSelector Activity cannot be empty ");
            }
        }
    }

    /**
     * Callback for a tap on a comment (a reply to another user's, or one's own before its delete).
     * It receives the shifted position and the tapped comment.
     */
    public interface Click {
        void Commend(int position, Comment comment);
    }
}
