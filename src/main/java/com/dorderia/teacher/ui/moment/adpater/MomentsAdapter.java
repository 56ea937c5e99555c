/*
 * Binds a list of class moments into RecyclerView rows built from three layouts (text, picture and
 * video), chosen by each moment's item type. For every row, convert fills in the author, time,
 * caption, translation, tagged children, tags, skills, personal notes, likes and comments. Each
 * view's visibility is set for both outcomes of every condition, so a recycled row keeps nothing
 * from the moment it showed before. Picture and video taps go through externalPicturePreview and
 * externalPictureVideo to full-screen activities. Comment taps drive a reply bar and an EditText
 * that the host owns and passes in, along with the Click callback, and a delete dialog that posts
 * an EventBus event.
 */
package com.dorderia.teacher.ui.moment.adpater;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.dorderia.frame.utils.GsonUtils;
import com.dorderia.frame.utils.LogUtils;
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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The multi-item base adapter picks each row's layout from the Moment's item type, using the
 * type-to-layout pairs registered in the constructor: 1 for text, 2 for pictures and 3 for video.
 */
public class MomentsAdapter extends BaseMultiItemQuickAdapter<Moment, ItemViewHolder> {
    /**
     * Host callback that is told about comment taps; it may be null, and both places that call it
     * check for null first.
     */
    private com.dorderia.teacher.ui.moment.adpater.MomentsAdapter.Click click;
    /**
     * Kept from the constructor; Glide loading for avatars and the picture preview intent use it,
     * and the preview throws if it is null.
     */
    private Context mContext;
    private RequestOptions mRequestOptions;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    private GridLayoutManager layoutManager;
    /**
     * Reply bar and input box owned by the host screen and shared by every row. A comment tap in
     * any row shows or hides this one bar and rewrites its hint.
     */
    private LinearLayout llComment;
    private EditText etComment;
    private PopupWindow mPopupWindow;
    private int x;
    private int y;

    /**
     * The list becomes the adapter's data. The ids registered below route taps on those child
     * views (the more button, comment list, delete, modify and eye) and long presses (caption and
     * note) to the item-child listeners the host sets on this adapter, not to handlers in this
     * class.
     */
    public MomentsAdapter(Context context, List<Moment> list, LinearLayout llComment, EditText etComment,
                          Click click) {
        super(list);
        addItemType(1, R.layout.item_moment_list_text);
        addItemType(2, R.layout.item_moment_list_image);
        addItemType(3, R.layout.item_moment_list_video);
        mRequestOptions = new RequestOptions().centerCrop();
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        this.llComment = llComment;
        this.etComment = etComment;
        this.click = click;
        mContext = context;
        addChildClickViewIds(R.id.rl_more);
        addChildClickViewIds(R.id.rv_comment);
        addChildClickViewIds(R.id.tv_delete);
        addChildClickViewIds(R.id.tv_modify);
        addChildClickViewIds(R.id.iv_eye);
        addChildLongClickViewIds(R.id.tv_content);
        addChildLongClickViewIds(R.id.tv_note);

    }

    /**
     * Runs for every bound row, including recycled ones. That is why every visibility change below
     * has a matching else branch, and why listeners and child adapters are replaced on each bind
     * instead of being kept.
     */
    @Override
    protected void convert(ItemViewHolder holder, Moment item) {

        String momentId = item.getMomentId();
        String thumURL = item.getVideoThumbnailUrl();
        ExpandTextView tvContent = holder.getView(R.id.tv_content);
        CircleImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvDelete = holder.getView(R.id.tv_delete);
        TextView tv_state = holder.getView(R.id.tv_state);
        TextView tvDraft = holder.getView(R.id.tv_draft);
        TextView tvModify = holder.getView(R.id.tv_modify);
        TextView tv_delete = holder.getView(R.id.tv_delete);

        LinearLayout llTransition = holder.getView(R.id.transition_view);
        TextView tvContentTransition = holder.getView(R.id.tv_content_transition);

        CircleImageView iv_student_avatar = holder.getView(R.id.iv_student_avatar);
        TextView tv_students_num = holder.getView(R.id.tv_students_num);
        LinearLayout students = holder.getView(R.id.ll_students);
        ImageView iv_eye = holder.getView(R.id.iv_eye);

        // Only the first tagged child's avatar is shown; the rest are summarised as a count badge.
        // With no children, or a null list, the whole block is hidden.
        ArrayList<ChildInfoBean> studentsList = item.getChildList();
        if (studentsList != null && studentsList.size() > 0) {
            students.setVisibility(View.VISIBLE);
            String headUrl = studentsList.get(0).getHeadUrl();
            GlideUtils.loadImg(mContext, headUrl, iv_student_avatar, R.color.color_theme);

            // The badge counts children beyond the first. With 5 children it reads +4. With
            // exactly 1 it is cleared and hidden. More than 100 extra children show as +99.
            int num = studentsList.size() - 1;
            if (num > 0) {
                int n = num > 100 ? 99 : num;
                tv_students_num.setText("+" + n);
                tv_students_num.setVisibility(View.VISIBLE);
            } else {
                tv_students_num.setText("");
                tv_students_num.setVisibility(View.GONE);
            }
        } else {
            students.setVisibility(View.GONE);
        }
        // A nonzero share flag shows the gray eye and zero shows the theme-colored eye. The eye
        // itself is a registered child-click view, so the host handles taps on it.
        if (item.getIsShare() != 0) {
            iv_eye.setImageResource(R.drawable.ic_eye_gray);
        } else {
            iv_eye.setImageResource(R.drawable.ic_eye_theme);
        }

        // A fresh listener is set on each bind and captures this item. The student list it opens
        // therefore always belongs to the moment now shown, not to the one the recycled row showed
        // before.
        students.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), StudentListActivity.class);
                intent.putExtra("selectStudents", item.getChildList());
                ActivityUtils.startActivity(intent);
            }
        });

        RecyclerView rvTags = holder.getView(R.id.rv_tags);
        //技能
        RecyclerView tvSkills = holder.getView(R.id.rv_skills);
        TextView tv_note = holder.getView(R.id.tv_note);
        String name = "";
        String avatar = "";
        // Without creator info, the name and avatar stay empty strings instead of null before they
        // reach the text view and the image loader.
        CreatorInfo creatorInfo = item.getCreateInfo();
        if (creatorInfo != null) {
            name = creatorInfo.getNickName();
            avatar = creatorInfo.getImageURL();
        }
        GlideUtils.loadImg(mContext, avatar, ivAvatar, R.color.color_theme);
        String time = "";
        // The published time is converted from UTC to local time only when present; otherwise the
        // time view is set to an empty string.
        String publishedTime = item.getPublishedTime();
        if (!TextUtils.isEmpty(publishedTime)) {
            time = DateUtils.utc2Local(publishedTime);
        }
        // The draft label follows the moment's draft flag and is hidden again for published
        // moments on recycled rows.
        if (item.isDraft()) {
            tvDraft.setVisibility(View.VISIBLE);
        } else {
            tvDraft.setVisibility(View.GONE);
        }
        // A null caption becomes an empty string here; the caption's visibility is decided further
        // down, where the text is set again.
        String content = item.getMomentCaption();
        if (TextUtils.isEmpty(content)) {
            content = "";
        }


        // The translation block is shown only for translated moments, with the translated text
        // under the original caption.
        if (item.isTranslated()) {
            llTransition.setVisibility(View.VISIBLE);
            tvContentTransition.setText(item.getTranslation());
        } else {
            llTransition.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_name, name);
        holder.setText(R.id.tv_time, time);
        tvContent.setText(content);

        // The shared header, caption and footer are filled for every type. Only type 2 (pictures)
        // and type 3 (video) have extra views to bind; type 1 is text only.
        switch (item.getItemType()) {
            case 1:
                break;
            case 2:
                // Picture moments use either a grid (layout_nine) for two or more pictures or a
                // single ImageView (iv_moment) for one. Both are hidden when the URL list is null.
                RecyclerView layout_nine = holder.getView(R.id.layout_nine);

                ImageView iv_moment = holder.getView(R.id.iv_moment);
                ImageGridAdapter adapter = new ImageGridAdapter(getContext());

                ImageGridHalfAdapter adapter4 = new ImageGridHalfAdapter(getContext());
                ImageGridAdapter adapter2 = new ImageGridAdapter(getContext());
                List<LocalMedia> selectList = new ArrayList<>();
                List<LocalMedia> selectList2 = new ArrayList<>();
                if (item.getPictureUrls() != null) {
                    if (item.getPictureUrls().size() > 1) {
                        iv_moment.setVisibility(View.GONE);
                        layout_nine.setVisibility(View.VISIBLE);

                        if (item.getPictureUrls().size() > 0) {
                            // Each URL becomes a LocalMedia whose path and compress path are the
                            // URL itself, marked as compressed and given an 80dp square size. The
                            // MIME type is set only for the png, jpeg and jpg extensions; other
                            // extensions get none here.
                            for (String UrlToExport : item.getPictureUrls()) {
                                LocalMedia localMedia = new LocalMedia();
                                String pictureName = FileUtils.getFileName(UrlToExport);
                                String fileExtension = FileUtils.getFileExtension(UrlToExport);
                                if (fileExtension.equals("png")) {
                                    localMedia.setMimeType(PictureMimeType.ofPNG());
                                } else if (fileExtension.equals("jpeg") || fileExtension.equals("jpg")) {
                                    localMedia.setMimeType(PictureMimeType.ofJPEG());
                                }
                                localMedia.setPath(UrlToExport);
                                localMedia.setCompressPath(UrlToExport);
                                localMedia.setCompressed(true);
                                localMedia.setFileName(pictureName);
                                localMedia.setWidth(ScreenUtils.dip2px(getContext(), 80));
                                localMedia.setHeight(ScreenUtils.dip2px(getContext(), 80));
                                selectList.add(localMedia);
                            }
                        }
                        // Reads from the same adapter that the size test below binds, so position
                        // indexes the media actually shown. Only media whose MIME type resolves to
                        // an image opens the preview, which starts at the tapped position within
                        // the full list of this moment's pictures.
                        OnItemClickListener listener1 = new OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                List<LocalMedia> selList;
                                if (selectList.size() == 2 || selectList.size() == 4) {
                                    selList = adapter4.getData();
                                } else {
                                    selList = adapter.getData();
                                }

                                if (selList.size() > 0) {
                                    LocalMedia media = selList.get(position);
                                    String mimeType = media.getMimeType();
                                    int mediaType = PictureMimeType.getMimeType(mimeType);
                                    switch (mediaType) {
                                        case PictureConfig.TYPE_IMAGE:
                                            PictureSelector.create((FragmentActivity) getContext())
                                                    .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                                                    .setPictureStyle(PictureAnimationStyleUtils.getDefaultStyle(getContext()))
                                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                    .isNotPreviewDownload(true)
                                                    .imageEngine(GlideEngine.createGlideEngine());
                                            externalPicturePreview(momentId, position, selectList, com.luck.picture.lib.R.style.picture_default_style);
                                            break;
                                    }
                                }
                            }
                        };
                        // Exactly two or four pictures use the half-size adapter in a two-column
                        // grid (four show as 2x2). Any other count of two or more, such as 3, 5 or
                        // 9, uses a three-column grid. The 2dp spacing is added only when the
                        // RecyclerView has no decoration yet, because a recycled row already
                        // carries one and adding another would stack the gaps.
                        if (selectList.size() == 2 || selectList.size() == 4) {
                            adapter4.setList(selectList);
                            layout_nine.setAdapter(adapter4);
                            adapter4.setSelectMax(selectList.size());
                            layout_nine.setLayoutManager(new FullyGridLayoutManager(getContext(),
                                    2, GridLayoutManager.VERTICAL, false));
                            if (layout_nine.getItemDecorationCount() == 0) {
                                layout_nine.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(getContext(), 2), false));
                            }
                            adapter4.setOnItemClickListener(listener1);
                        } else {
                            adapter.setList(selectList);
                            layout_nine.setAdapter(adapter);
                            adapter.setSelectMax(selectList.size());
                            layout_nine.setLayoutManager(new FullyGridLayoutManager(getContext(),
                                    3, GridLayoutManager.VERTICAL, false));
                            if (layout_nine.getItemDecorationCount() == 0) {
                                layout_nine.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 2), false));
                            }
                            adapter.setOnItemClickListener(listener1);
                        }
                    } else {
                        // Reached with exactly one picture or an empty list. The grid is hidden,
                        // and iv_moment is shown only when there is exactly one URL.
                        layout_nine.setVisibility(View.GONE);
                        if (item.getPictureUrls() != null && item.getPictureUrls().size() == 1) {
                            iv_moment.setVisibility(View.VISIBLE);
                            String url = item.getPictureUrls().get(0);
                            // Glide decodes the bitmap to at most half the screen in each
                            // dimension. When it arrives, the view is sized to half the decoded
                            // bitmap, so a 600x800 bitmap gives a 300x400 view. The view keeps the
                            // picture's aspect ratio instead of a fixed frame.
                            int screenWidth = ScreenUtils.getScreenWidth(getContext());
                            int screenHeight = ScreenUtils.getScreenHeight(getContext());
                            int windowWidth = screenWidth / 2;
                            int windowHeight = screenHeight / 2;
                            Glide.with(getContext())
                                    .asBitmap()
                                    .load(url)
                                    .error(R.color.color_picture_default)
                                    .placeholder(R.color.color_picture_default)
                                    .override(windowWidth, windowHeight)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(new BitmapImageViewTarget(iv_moment) {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            int width = resource.getWidth();
                                            int height = resource.getHeight();
                                            ViewGroup.LayoutParams params = iv_moment.getLayoutParams();
                                            params.height = (int) (height * 0.5f);//调整高度
                                            params.width = (int) (width * 0.5f);
                                            iv_moment.setLayoutParams(params);
                                            iv_moment.setImageBitmap(resource);
                                        }

                                    });
                            // The single picture's LocalMedia gets only a path, a file name and,
                            // for png, jpeg or jpg, a MIME type. This one-item list is what the
                            // preview receives.
                            LocalMedia localMedia = new LocalMedia();
                            String pictureName = FileUtils.getFileName(url);
                            String fileExtension = FileUtils.getFileExtension(url);
                            if (fileExtension.equals("png")) {
                                localMedia.setMimeType(PictureMimeType.ofPNG());
                            } else if (fileExtension.equals("jpeg") || fileExtension.equals("jpg")) {
                                localMedia.setMimeType(PictureMimeType.ofJPEG());
                            }

                            localMedia.setPath(url);
                            localMedia.setFileName(pictureName);
                            selectList2.add(localMedia);
                        } else {
                            iv_moment.setVisibility(View.GONE);
                        }

                        // Tapping the single picture opens the preview at index 0 of selectList2.
                        iv_moment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PictureSelector.create((FragmentActivity) getContext())
                                        .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                                        .setPictureStyle(PictureAnimationStyleUtils.getDefaultStyle(getContext()))
                                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .isNotPreviewDownload(true)
                                        .imageEngine(GlideEngine.createGlideEngine());
                                externalPicturePreview(momentId, 0, selectList2, com.luck.picture.lib.R.style.picture_default_style);
                            }
                        });

                        // layout_nine stays hidden in this branch, but it still gets a
                        // three-column manager, spacing if it has none, and adapter2 holding the
                        // one-item list (or an empty one).
                        layout_nine.setLayoutManager(new FullyGridLayoutManager(getContext(),
                                3, GridLayoutManager.VERTICAL, false));
                        if (layout_nine.getItemDecorationCount() == 0) {
                            layout_nine.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 2), false));
                        }
                        adapter2.setSelectMax(selectList2.size());
                        adapter2.setList(selectList2);
                        layout_nine.setAdapter(adapter2);
                    }
                } else {
                    // With no picture list, both the grid and the single image are hidden, so a
                    // recycled row shows none of the previous moment's pictures.
                    layout_nine.setVisibility(View.GONE);
                    iv_moment.setVisibility(View.GONE);
                }
                break;
            case 3:

                // The video thumbnail uses the same sizing as a single picture: it is decoded to
                // at most half the screen and the view is set to half the bitmap's size. It has a
                // lighter placeholder color than pictures.
                ImageView mImg = holder.getView(R.id.fiv);
                String videoURL = item.getVideoUrl();

                int screenWidth2 = ScreenUtils.getScreenWidth(getContext());
                int screenHeight2 = ScreenUtils.getScreenHeight(getContext());
                int windowWidth2 = screenWidth2 / 2;
                int windowHeight2 = screenHeight2 / 2;
                Glide.with(getContext())
                        .asBitmap()
                        .load(item.getVideoThumbnailUrl())
                        .error(R.color.color_picture_default)
                        .placeholder(R.color.app_color_f6)
                        .override(windowWidth2, windowHeight2)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new BitmapImageViewTarget(mImg) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                ViewGroup.LayoutParams params = mImg.getLayoutParams();
                                params.height = (int) (height * 0.5f);//调整高度
                                params.width = (int) (width * 0.5f);
                                mImg.setLayoutParams(params);
                                mImg.setImageBitmap(resource);
                            }

                        });
                RelativeLayout rl_video = holder.getView(R.id.rl_video);
                // A tap anywhere on the video area opens the player with this moment's id, the
                // thumbnail URL read at the top of convert, and the video URL.
                rl_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PictureSelector.create((FragmentActivity) getContext())
                                .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                                .setPictureStyle(PictureAnimationStyleUtils.getDefaultStyle(getContext()));
                        externalPictureVideo(momentId, thumURL, videoURL);
                    }
                });
                break;
        }

        // Tags flow left to right and wrap onto new lines as needed, starting at the left edge.
        // The divider drawable separates them horizontally.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        FlexboxItemDecoration decoration = new FlexboxItemDecoration(getContext());
        decoration.setOrientation(FlexboxItemDecoration.HORIZONTAL);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        // 设置recyclerview的分割线
        decoration.setDrawable(getContext().getResources().getDrawable(R.drawable.bg_divider));

        // Every tag is marked checked before binding. This changes the TagBean objects held by the
        // moment itself, not copies of them.
        List<TagBean> tags = item.getTagList();
        if (tags != null && tags.size() > 0) {
            for (TagBean tag : tags) {
                tag.setChecked(true);
            }
            rvTags.setVisibility(View.VISIBLE);
        } else {
            rvTags.setVisibility(View.GONE);

        }
        // A new tags adapter is built on each bind and given this moment's list even when it is
        // empty or null. The hidden RecyclerView therefore never keeps the previous moment's tags.
        MomentTagsAdapter adapter = new MomentTagsAdapter();
        adapter.setList(tags);
        rvTags.setLayoutManager(manager);
        if (rvTags.getItemDecorationCount() == 0) {
            rvTags.addItemDecoration(decoration);
        }
        rvTags.setAdapter(adapter);

        String skillNote = "";

        // Each note is rendered as "nick: notes", with an empty nick when missing, and the entries
        // are joined with ",," as a separator.
        List<NoteBean> noteList = item.getPersonalNoteList();
        StringBuilder stringBuilder = new StringBuilder();
        if (noteList != null && noteList.size() > 0) {
            for (NoteBean note : noteList) {
                String firstName = note.getFirstName();
                String lastName = note.getLastName();
                String notes = note.getNotes();
                String lang = SPUtils.getInstance().getString("lang");
                String middleName = note.getNick();
                if (TextUtils.isEmpty(middleName)) {
                    middleName = "";
                }
                String str = middleName + ": " + notes;
                stringBuilder.append(str).append(",,");
            }

            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                // The trailing ",," is cut off and the remaining separators become line breaks.
                // For example, notes from A ("x") and B ("y") build "A: x,,B: y,," and end as "A:
                // x" and "B: y" on two lines. A ",," inside a note's own text also becomes a line
                // break.
                skillNote = stringBuilder.toString().substring(0, stringBuilder.toString().lastIndexOf(",,")).replace(",,", "\n");
                tv_note.setVisibility(View.VISIBLE);
            } else {
                tv_note.setVisibility(View.GONE);
            }
        } else {
            tv_note.setVisibility(View.GONE);
        }

        // Text is set only when notes exist. Otherwise the view was already hidden above, and any
        // old text it holds is never seen.
        if (!TextUtils.isEmpty(skillNote)) {
            tv_note.setText(skillNote);
        }

        // Skills use a flexbox manager with its default settings and the same divider drawable as
        // tags, with a fresh adapter on every bind.
        FlexboxLayoutManager manager2 = new FlexboxLayoutManager(getContext());
        FlexboxItemDecoration decoration2 = new FlexboxItemDecoration(getContext());
        List<SkillBean> skills = item.getSkillList();
        if (skills != null && skills.size() > 0) {
            tvSkills.setVisibility(View.VISIBLE);
        } else {
            tvSkills.setVisibility(View.GONE);
        }

        MomentSkillsAdapter adapter1 = new MomentSkillsAdapter();
        adapter1.setList(skills);
        tvSkills.setLayoutManager(manager2);
        // 设置recyclerview的分割线
        decoration2.setDrawable(getContext().getResources().getDrawable(R.drawable.bg_divider));
        if (tvSkills.getItemDecorationCount() == 0) {
            tvSkills.addItemDecoration(decoration2);
        }
        tvSkills.setAdapter(adapter1);
        // Position indexes the skills list captured for this item, which is the same list handed
        // to the adapter. The child-skills screen receives the moment id, skill id and skill name.
        adapter1.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String momentId = item.getMomentId();
                String skillId = skills.get(position).getSkillId();
                SkillBean skill = skills.get(position);
                String title = skill.getSkillName();
                String shortName = skill.getSkillShortName();
                Intent intent = new Intent(getContext(), MomentChildSkillsActivity.class);
                intent.putExtra("momentId", momentId);
                intent.putExtra("skillId", skillId);
                intent.putExtra("title", title);
                ActivityUtils.startActivity(intent);
            }
        });

        // The author's own moments show both delete and modify. For others, account type 2 shows
        // neither, and any other account type shows only modify. Both views are registered
        // child-click ids, so the host performs the actions.
        if (item.getIsMy() == 1) {
            tv_delete.setVisibility(View.VISIBLE);
            tvModify.setVisibility(View.VISIBLE);
        } else {
            if (item.getAccType() == 2) {
                tv_delete.setVisibility(View.GONE);
                tvModify.setVisibility(View.GONE);
            } else {
                tv_delete.setVisibility(View.GONE);
                tvModify.setVisibility(View.VISIBLE);
            }
        }

        // The caption view is hidden when the caption is empty or null and shown with the caption
        // text otherwise.
        if (TextUtils.isEmpty(item.getMomentCaption())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getMomentCaption());
        }

        LinearLayout likeCommentLayout = holder.getView(R.id.ll_like_comment);
        PraiseListView praiseListView = holder.getView(R.id.rv_like);
        CommentsView commentsView = holder.getView(R.id.rv_comment);
        View viewLike = holder.getView(R.id.view_like);

        // The like-and-comment block is hidden only when both lists are null or empty. Otherwise
        // the likes and comments parts are each shown or hidden by their own list.
        if ((item.getMomentLikeList() == null || item.getMomentLikeList().size() <= 0) && (item.getMomentCommentList() == null || item.getMomentCommentList().size() <= 0)) {
            likeCommentLayout.setVisibility(View.GONE);
        } else {
            likeCommentLayout.setVisibility(View.VISIBLE);

            if (item.getMomentLikeList() != null && item.getMomentLikeList().size() > 0) {
                praiseListView.setVisibility(View.VISIBLE);

                praiseListView.setDatas(item.getMomentLikeList());
            } else {
                praiseListView.setVisibility(View.GONE);
            }
            if (item.getMomentCommentList() != null && item.getMomentCommentList().size() > 0) {
                commentsView.setVisibility(View.VISIBLE);

                commentsView.setList(item.getMomentCommentList());
                // Tapping your own comment notifies the host and asks whether to delete it. Tapping
                // another person's comment opens the reply bar with their nickname and notifies the
                // host. A comment
                // without creator info just closes the reply bar.
                commentsView.setOnCommentListener((position, comment, username) -> {
                    // Any half-typed reply is cleared on every comment tap, whichever branch
                    // follows.
                    etComment.setText("");
                    if (comment.getIsMy() == 1) {
                        // The host reloads this moment's comments after the delete, so it is told
                        // which moment the comment is on.
                        if (click != null) {
                            click.Commend(holder.getLayoutPosition() - 1, comment);
                        }
                        deleteCommentDialog(comment.getMomentCommentId());
                        llComment.setVisibility(View.GONE);
                    } else if (comment.getCreaterInfo() != null) {
                        // The hint reads "回复：" followed by the nickname. Because the bar was just
                        // made visible, focus moves to it and the soft keyboard opens on
                        // etComment.
                        llComment.setVisibility(View.VISIBLE);
                        etComment.setHint("回复：" + comment.getCreaterInfo().getNickName());
                        if (llComment.getVisibility() == View.VISIBLE) {
                            llComment.requestFocus();
                            SoftKeyboardUtils.showSoftInput(etComment.getContext(), etComment);
                        } else if (View.GONE == llComment.getVisibility()) {
                            SoftKeyboardUtils.hideSoftInput(etComment.getContext(), etComment);
                        }
                        if (click != null) {
                            click.Commend(holder.getLayoutPosition() - 1, comment);
                        }
                    } else {
                        llComment.setVisibility(View.GONE);
                    }
                });
                // Redraws the comment list after it was given this moment's comments above.
                commentsView.notifyDataSetChanged();
            } else {
                commentsView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Host callback for a tap on a comment on the moment at the given position: a reply to someone
     * else's, or one's own before its delete.
     */
    public interface Click {
        void Commend(int position, Comment comment);
    }

    /**
     * Shows a confirmation that can be dismissed only through its buttons, at 75% of the width.
     * Confirming posts a DeleteCommentEvent tagged "momentList" on the default EventBus, and the
     * deletion is left to whichever subscriber handles that event. The cancel handler does nothing
     * further.
     */
    private void deleteCommentDialog(String commentId) {
        new TUIKitDialog(getContext()).builder()
                .setCancelable(false)
                .setCancelOutside(false)
                .setTitle(getContext().getString(R.string.delete_comment_tip))
                .setDialogWidth(0.75f)
                .setPositiveButton(getContext().getString(R.string.delete), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new DeleteCommentEvent(commentId, "momentList"));
                    }
                })
                .setNegativeButton(getContext().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * 预览图片
     */
    public void externalPicturePreview(String momentId, int position, List<LocalMedia> mediaList,
                                       int themeId) {
        // A second tap that comes too fast after the first is ignored, so one tap opens one
        // preview. Without a context it throws instead of starting the activity.
        if (!ButtonUtil.isFastDoubleClick()) {
            if (mContext != null) {
                Intent pictureViewer = new Intent(mContext, PictureExternalPreviewNewActivity.class);
                // The list is cast to ArrayList for the parcelable extra; each caller in this
                // adapter passes an ArrayList of LocalMedia.
                pictureViewer.putParcelableArrayListExtra("previewSelectList",
                        (ArrayList<LocalMedia>) mediaList);
                pictureViewer.putExtra("position", position);
                pictureViewer.putExtra("momentId", momentId);
                getContext().startActivity(pictureViewer);
            } else {
                throw new NullPointerException("Starting the PictureSelector Activity cannot be empty ");
            }
        }
    }

    /**
     * 预览视频
     */
    public void externalPictureVideo(String momentId, String thumURL, String videoPath) {
        // Same fast-tap guard and missing-context throw as the picture preview. The player is told
        // it is an external preview of this moment.
        if (!ButtonUtil.isFastDoubleClick()) {
            if (getContext() != null) {
                Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                // The same video path is sent under both "videoPath" and "videoURL", next to the
                // thumbnail URL.
                intent.putExtra("videoPath", videoPath);
                intent.putExtra("isExternalPreviewVideo", true);
                intent.putExtra("momentId", momentId);
                intent.putExtra("videoURL", videoPath);
                intent.putExtra("thumbnailURL", thumURL);
                getContext().startActivity(intent);
            } else {
                throw new NullPointerException("Starting the PictureSelector Activity cannot be empty ");
            }
        }
    }

    /**
     * Makes sure the app's external pictures directory exists, then compresses the given path into
     * it with Luban. Files under 100 KB are skipped, per Luban's ignoreBy. The listener only logs
     * the start, the resulting list as JSON, or the error message.
     */
    private void setCompress(String videoPath) {
        File externalFilesDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (externalFilesDir != null && !externalFilesDir.exists()) {
            externalFilesDir.mkdirs();
        }
        File file = new File(externalFilesDir.getAbsolutePath() + File.separator);
        if (!file.exists()) {
            file.mkdirs();
        }
        String fileName = com.luck.picture.lib.tools.DateUtils.getCreateFileName("IMG_VIDEO_THUM") + ".png";
        File f2 = new File(file, fileName);

        Luban.with(mContext)
                .load(videoPath)
                .ignoreBy(100)
                .setTargetDir(file.getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.e("视频截图 压缩--");
                    }

                    @Override
                    public void onSuccess(List<LocalMedia> list) {
                        LogUtils.e("视频截图 压缩--" + GsonUtils.toJson(list));

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("视频截图 压缩--" + e.getMessage());

                    }
                })
                .launch();

    }
}
