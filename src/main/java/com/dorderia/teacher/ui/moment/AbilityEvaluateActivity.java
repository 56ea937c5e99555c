/*
 * Lets a teacher rate each selected student on each selected skill, then hands the edited lists
 * back. The skills and students arrive in the launching Intent. One skill is checked at a time,
 * and its id, selectSkillId, decides which rating the students list shows and which skill the
 * student actions work on. A student row can copy its rating for that skill to every other
 * student, or open AbilitySoresActivity to score it. Ratings come back through onActivityResult or
 * an EventBusAbilitEvaluate event and are written into the students' SkillBean entries. Leaving by
 * back, add or complete posts EventBusMomentRating with both lists and finishes the activity.
 */
package com.dorderia.teacher.ui.moment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.frame.utils.ActivityUtils;
import com.dorderia.frame.utils.GsonUtils;
import com.dorderia.frame.utils.LogUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.ChildInfoBean;
import com.dorderia.teacher.bean.EventBusAbilitEvaluate;
import com.dorderia.teacher.bean.EventBusMomentRating;
import com.dorderia.teacher.bean.SkillBean;
import com.dorderia.teacher.bean.SkillExplainBean;
import com.dorderia.teacher.ui.moment.adpater.AbilityEvaluateSkillsAdapter;
import com.dorderia.teacher.ui.moment.adpater.AbilityEvaluateStudentsAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AbilityEvaluateActivity extends DaggerActivity implements AbilityEvaluateContract.View{
    RecyclerView rv_students;
    RecyclerView rv_ability;
    ImageButton toolbar_back_btn;
    ImageButton toolbar_right_btn;
    Button toolbar_submit_btn;
    TextView toolbar_title_text;
    @Inject
    AbilityEvaluatePresenter mPresenter;

    private AbilityEvaluateSkillsAdapter abilityEvaluateSkillsAdapter = null;
    private AbilityEvaluateStudentsAdapter abilityEvaluateStudentsAdapter = null;

    private LinearLayoutManager layoutManager = null;
    private DividerItemDecoration decoration = null;
    private String frameworkId = "";
    private String selectdomainId = "";
    /**
     * Id of the skill currently checked in the skill list; an empty value means no skill is
     * chosen, and the student actions then only show a toast.
     */
    public String selectSkillId = "";
    private String selectSkillName="";
    public String selectChildId = "";
    private String deleteChildId="";
    private String deleteDomainId = "";
    private String deleteSkillId="";
    private String deleteRatingGuideId="";
    private ArrayList<SkillBean> selectSkills = new ArrayList<>();
    /**
     * Static, so the list is held by the class rather than by this instance; initData replaces it
     * on every launch.
     */
    public static ArrayList<ChildInfoBean> selectStudents = new ArrayList<>();

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.activity_ability_evaluate)
                .toolBarLayoutId(R.layout.layout_title_common);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // The shared toolbar's right button is hidden, and its submit button is reused as the
        // "add" button.
        toolbar_back_btn = findViewById(R.id.toolbar_back_btn);
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn);
        toolbar_submit_btn=findViewById(R.id.toolbar_submit_btn);
        toolbar_title_text = findViewById(R.id.toolbar_title_text);
        rv_students = findViewById(R.id.rv_students);
        rv_ability = findViewById(R.id.rv_ability);
        toolbar_right_btn.setVisibility(View.GONE);
        toolbar_submit_btn.setVisibility(View.VISIBLE);
        toolbar_submit_btn.setText(getString(R.string.add));
        toolbar_title_text.setText(getString(R.string.ability));
        // Order matters: initView creates the adapters that initData fills, and setListener reads
        // selectSkills, which initData has just replaced.
        initView();
        initData();
        setListener();

        toolbar_submit_btn.setOnClickListener(v -> {
            toBack();
        });

        // Completing does the same as add, and also closes SelectAbilityListActivity.
        findViewById(R.id.btn_complate).setOnClickListener(v -> {
            toBack();
            ActivityUtils.finishActivity(SelectAbilityListActivity.class);
        });
    }
    /**
     * 数据初始化， 接收从别的界面传递过来的对象
     */
    private void initData() {
        frameworkId = getIntent().getStringExtra("frameworkId");
        // Both lists are taken from the Intent; if an extra is absent, the field becomes null.
        selectSkills = (ArrayList<SkillBean>) getIntent().getSerializableExtra("selectSkills");
        selectStudents = (ArrayList<ChildInfoBean>) getIntent().getSerializableExtra("selectStudents");
        // With no skills, the selected ids stay empty, so every student action is refused until a
        // skill exists.
        if (selectSkills !=null&& selectSkills.size()>0){
            for (SkillBean skillBean: selectSkills) {
                skillBean.setChecked(false);
            }
            // The first skill is checked by default, so the loop below always picks index 0 and
            // copies its domain, id and short name.
            selectSkills.get(0).setChecked(true);

            for (SkillBean skillBean: selectSkills) {
                if (skillBean.isChecked()) {
                    selectdomainId = skillBean.getDomainId();
                    selectSkillId = skillBean.getSkillId();
                    selectSkillName=skillBean.getSkillShortName();
                    break;
                }
            }

        }
        // initView gave the adapters the lists held before the Intent was read; these calls swap
        // in the lists from the Intent.
        abilityEvaluateSkillsAdapter.setList(selectSkills);
        abilityEvaluateSkillsAdapter.notifyDataSetChanged();

        abilityEvaluateStudentsAdapter.setSelectSkillId(selectSkillId);
        abilityEvaluateStudentsAdapter.setList(selectStudents);
        abilityEvaluateStudentsAdapter.notifyDataSetChanged();

    }

    /**
     * Builds both lists with white 10 dp-style divider decorations; the layoutManager and
     * decoration fields are reused and end up holding the students list's instances.
     */
    private void initView() {
        //技能列表
        layoutManager = new LinearLayoutManager(this);
        decoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_rv_divider_white_10));
        rv_ability.setLayoutManager(layoutManager);
        rv_ability.addItemDecoration(decoration);
        abilityEvaluateSkillsAdapter = new AbilityEvaluateSkillsAdapter();
        abilityEvaluateSkillsAdapter.setList(selectSkills);
        rv_ability.setAdapter(abilityEvaluateSkillsAdapter);
        //已选学生
        layoutManager = new LinearLayoutManager(this);
        decoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_rv_divider_white_10));
        rv_students.setLayoutManager(layoutManager);
        rv_students.addItemDecoration(decoration);
        abilityEvaluateStudentsAdapter = new AbilityEvaluateStudentsAdapter();
        abilityEvaluateStudentsAdapter.setList(selectStudents);
        rv_students.setAdapter(abilityEvaluateStudentsAdapter);
    }

    private void setListener() {
        abilityEvaluateSkillsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: every skill is unchecked, then only the tapped one is checked,
                // and the students list is redrawn for the new skill id.
                for (SkillBean skillBean: selectSkills) {
                        skillBean.setChecked(false);
                }
                selectSkills.get(position).setChecked(true);
                abilityEvaluateSkillsAdapter.setList(selectSkills);
                abilityEvaluateSkillsAdapter.notifyDataSetChanged();
                selectdomainId = selectSkills.get(position).getDomainId();
                selectSkillId = selectSkills.get(position).getSkillId();
                selectSkillName=selectSkills.get(position).getSkillShortName();
                abilityEvaluateStudentsAdapter.setSelectSkillId(selectSkillId);
                abilityEvaluateStudentsAdapter.setList(selectStudents);
                abilityEvaluateStudentsAdapter.notifyDataSetChanged();
            }

        });

        abilityEvaluateSkillsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.tv_delete){
                    // selectSkillId is first set to the deleted skill's id, because the student
                    // loop below matches entries against that field.
                    SkillBean skillBean=selectSkills.get(position);
                    selectSkillId=skillBean.getSkillId();
                    selectdomainId=skillBean.getDomainId();
                    selectSkills.remove(position);
                    abilityEvaluateSkillsAdapter.setList(selectSkills);
                    abilityEvaluateSkillsAdapter.notifyDataSetChanged();
                    if (selectStudents !=null&& selectStudents.size()>0) {
                        for (ChildInfoBean childInfoBean : selectStudents) {
                            childInfoBean.getChildId();
                            ArrayList<SkillBean> childSkillBeans = childInfoBean.getSelectSkills();
                            if (childSkillBeans != null && childSkillBeans.size() > 0) {
                                for (int i = 0; i < childSkillBeans.size(); i++) {
                                    String skillId=childSkillBeans.get(i).getSkillId();
                                    if (selectSkillId.equals(skillId)) {
                                        childSkillBeans.remove(i);
                                        // Stepping back re-checks slot i after removal. For
                                        // example, in [A, X, B], removing X at i = 1 moves B into
                                        // slot 1, and i-- makes the next pass examine it.
                                        i--;
                                    }
                                    childInfoBean.setSelectSkills(childSkillBeans);
                                }

                            }
                        }
                    }


                    // After a delete, the first remaining skill becomes the checked one. An empty
                    // list clears the ids, so later student actions show the skill_select_error
                    // toast.
                    if (selectSkills !=null&& selectSkills.size()>0){
                        for (SkillBean skillBean2: selectSkills) {
                            skillBean2.setChecked(false);
                        }
                        selectSkills.get(0).setChecked(true);
                        selectSkillId=selectSkills.get(0).getSkillId();
                        selectdomainId=selectSkills.get(0).getDomainId();
                        selectSkillName=selectSkills.get(0).getSkillShortName();
                    }else {
                        selectSkillId = "";
                        selectdomainId = "";
                    }
                    abilityEvaluateSkillsAdapter.setList(selectSkills);
                    abilityEvaluateSkillsAdapter.notifyDataSetChanged();
                    abilityEvaluateStudentsAdapter.setSelectSkillId(selectSkillId);
                    abilityEvaluateStudentsAdapter.setList(selectStudents);
                    abilityEvaluateStudentsAdapter.notifyDataSetChanged();


                }


            }
        });

        abilityEvaluateStudentsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //判断是否选择了技能
                if (TextUtils.isEmpty(selectSkillId)) {
                    ToastUtils.showShort(R.string.skill_select_error);
                    return ;
                }

                // "Use all" copies the tapped student's rating for the checked skill onto the same
                // skill of every other student. For example, if student A has skill S rated R2,
                // students B and C get R2 for S, both id and name.
                if (view.getId()==R.id.tv_useall) {
                    ChildInfoBean childInfoBean = selectStudents.get(position);
                    String startCenterData = childInfoBean.getChildId();
                    ArrayList<SkillBean> skillBeans = childInfoBean.getSelectSkills();
                    String ratingGuideId = "";
                    String ratingGuideName = "";
                    // 应用到所有
                    for (SkillBean skill : skillBeans) {
                        String skillId = skill.getSkillId();
                        if (skillId.equals(selectSkillId)) {
                            ratingGuideId = skill.getRatingGuideId();
                            ratingGuideName = skill.getRatingGuideName();
                            //获取所有选择的学生
                            for (ChildInfoBean childInfoBean2 : selectStudents) {
                                // The tapped student is skipped by comparing each childId with the
                                // tapped one's childId.
                                if (childInfoBean2.getChildId()!=startCenterData) {
                                    ArrayList<SkillBean> skillBeans2 = childInfoBean2.getSelectSkills();
                                    for (SkillBean skill2 : skillBeans2) {
                                        String skillId2 = skill2.getSkillId();
                                        if (skillId2.equals(selectSkillId)) {
                                            skill2.setRatingGuideId(ratingGuideId);
                                            skill2.setRatingGuideName(ratingGuideName);

                                        }
                                    }
                                }
                            }

                        }
                    }
                    // The rows are redrawn once, after all students have been updated.
                    abilityEvaluateStudentsAdapter.setList(selectStudents);
                    abilityEvaluateStudentsAdapter.notifyDataSetChanged();
                } else {
                    //单点选择状态判断并添加评分
                    HashMap<String, String> ratingGuideDic = new HashMap<>();
                    // For any other child view, the tapped student's id, application flag, rating
                    // map and current rating for the checked skill are collected; only tv_score
                    // uses them to start the scoring screen.
                    if (selectStudents != null && selectStudents.size() > 0) {
                        String ratingGuideId = "";
                        String ratingGuideName = "";
                        selectChildId = selectStudents.get(position).getChildId();
                        //跳转到评分界面取得相关参数以及返回数据
                        boolean isApplicationDic = selectStudents.get(position).isApplication();
                        ratingGuideDic = selectStudents.get(position).getRatingGuideDic();
                        ArrayList<SkillBean> skillBeans = selectStudents.get(position).getSelectSkills();
                        // If the student has no entry for the checked skill, the rating id and
                        // name sent on stay "".
                        if (skillBeans != null && skillBeans.size() > 0) {
                            for (SkillBean skill : skillBeans) {
                                String skillId = skill.getSkillId();
                                if (selectSkillId.equals(skillId)) {
                                    selectSkillName=skill.getSkillShortName();
                                    ratingGuideId = skill.getRatingGuideId();
                                    ratingGuideName = skill.getRatingGuideName();

                                    break;
                                }
                            }
                        }
                        if (view.getId() == R.id.tv_score) {
                            // AbilitySoresActivity receives everything it needs to show and edit
                            // this one student's rating for this one skill; its result comes back
                            // through onActivityResult or the event handler below.
                            Intent intent1 = new Intent(AbilityEvaluateActivity.this, AbilitySoresActivity.class);
                            intent1.putExtra("domainId", selectdomainId);
                            intent1.putExtra("skillId", selectSkillId);
                            intent1.putExtra("skillName", selectSkillName);
                            intent1.putExtra("childId", selectChildId);
                            intent1.putExtra("ratingGuideName", ratingGuideName);
                            intent1.putExtra("isApplication", isApplicationDic);
                            intent1.putExtra("ratingGuideDesc", ratingGuideDic);
                            intent1.putExtra("ratingGuideId", ratingGuideId);
                            ActivityUtils.startActivity(intent1);
                        }
                    }
                }
            }
        });

        toolbar_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toBack();

            }
        });
    }


    private void toBack() {
        // The only way the edited lists leave this screen: back, add and complete all post this
        // event before finishing.
        EventBus.getDefault().post(new EventBusMomentRating(selectStudents, selectSkills));
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK and request code 7 are applied; any other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 7:
                    SkillExplainBean selectSkillDetailBean = (SkillExplainBean) data.getSerializableExtra("selectSkillDetailBean");
                    if (selectSkillDetailBean != null) {
                        String skillId = selectSkillDetailBean.getSkillId();
                        String childId = selectSkillDetailBean.getChildId();
                        String ratingGuideName = selectSkillDetailBean.getRatingGuideName();
                        String ratingGuideId = selectSkillDetailBean.getRatingGuideId();
                        // 未选中时清空评分
                        if (!selectSkillDetailBean.isChecked()){
                            ratingGuideName="";
                            ratingGuideId="";
                        }
                        if (selectStudents!=null && selectStudents.size()>0){
                            // cut records the index of the matched skill. It starts at 0 and stays
                            // 0 if no skill id matches, so in that case set(0, first element) puts
                            // back the same entry and nothing changes.
                            int cut=0;
                             for (ChildInfoBean childInfoBean : selectStudents){
                                    String newChildId=childInfoBean.getChildId();
                                    // 判断孩子是否一致  增加评分信息
                                   if (childInfoBean.isChecked() && childId.equals(newChildId)) {
                                       ArrayList<SkillBean> skillBeans = childInfoBean.getSelectSkills();
                                       if (skillBeans!=null && skillBeans.size()>0){
                                           cut=0;
                                           SkillBean skillBean=skillBeans.get(cut);
                                           for (int i=0;i<skillBeans.size();i++){
                                               SkillBean skill = skillBeans.get(i);
                                               String skillId2 = skill.getSkillId();
                                               if (skillId.equals(skillId2)) {
                                                   skill.setRatingGuideId(ratingGuideId);
                                                   skill.setRatingGuideName(ratingGuideName);
                                                   cut=i;
                                                   skillBean=skill;
                                                   break;
                                               }
                                           }
                                           // Writes the updated skill back at its index, then
                                           // stores the list on the student.
                                           skillBeans.set(cut,skillBean);
                                           childInfoBean.setSelectSkills(skillBeans);
                                       }
                                   }
                            }
                        }
                     abilityEvaluateStudentsAdapter.setList(selectStudents);
                     abilityEvaluateStudentsAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 学生评分传回事件总线
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusAbilitEvaluate eventBusTags) {
        // ThreadMode.MAIN delivers the event on the main thread, so the adapter can be updated
        // directly.
        SkillExplainBean selectSkillDetailBean = eventBusTags.skillExplainBean;
        LogUtils.e(TAG, "评分数据----------" + GsonUtils.toJson(selectSkillDetailBean));
        // Events without a childId are dropped entirely, and the list is not redrawn.
        if (selectSkillDetailBean!=null &&selectSkillDetailBean.getChildId()!=null && !selectSkillDetailBean.getChildId().equals("")) {
            String skillId = selectSkillDetailBean.getSkillId();
            String childId = selectSkillDetailBean.getChildId();
            String ratingGuideName = selectSkillDetailBean.getRatingGuideName();
            String ratingGuideId = selectSkillDetailBean.getRatingGuideId();
            String ratingGuideDesc = selectSkillDetailBean.getRatingGuideDesc();
            // 未选中时清空评分
            if (!selectSkillDetailBean.isChecked()) {
                ratingGuideName = "";
                ratingGuideId = "";
            }

            if (selectStudents != null && selectStudents.size() > 0) {
                for (ChildInfoBean childInfoBean : selectStudents) {
                    String newChildId = childInfoBean.getChildId();
                    ArrayList<SkillBean> skillBeans = childInfoBean.getSelectSkills();
                    // 判断孩子是否一致  增加评分信息
                    if (skillBeans != null && skillBeans.size() > 0) {
                            // The event's ratingGuideDic is keyed by childId. Every student whose
                            // id appears as a key takes that map, even if the student is not the
                            // rated child.
                            if (selectSkillDetailBean.getRatingGuideDic().containsKey(newChildId)) {
                                HashMap<String, String> ratingDic = selectSkillDetailBean.getRatingGuideDic().get(newChildId);
                                if (ratingDic != null && ratingDic.values() != null) {
                                    childInfoBean.setRatingGuideDic(ratingDic);
                                    for (SkillBean skill : skillBeans) {
                                        String skillId2 = skill.getSkillId();
                                        // The rating id and name are written only for the child
                                        // and skill named in the event; other students keep their
                                        // skill ratings.
                                        if (newChildId.equals(childId) && skillId.equals(skillId2)) {
                                            skill.setRatingGuideId(ratingGuideId);
                                            skill.setRatingGuideName(ratingGuideName);
                                            break;
                                        }
                                    }
                                    // ratingDesc joins the non-empty map values with newlines and
                                    // only decides the application flag. For example, values "a",
                                    // "" and "b" give "a\nb", so the flag is true; all empty
                                    // values give "", so the flag is false.
                                    String ratingDesc = "";
                                    for (String info : ratingDic.values()) {
                                        if (!TextUtils.isEmpty(info)) {
                                            if (ratingDesc.length() == 0) {
                                                ratingDesc = info;
                                            } else {
                                                ratingDesc = ratingDesc + "\n" + info;
                                            }
                                        }
                                    }
                                    // The description stored on the student is the event's
                                    // ratingGuideDesc, not the joined ratingDesc.
                                    childInfoBean.setRatingGuideDesc(ratingGuideDesc);
                                    if (ratingDesc.length() > 0) {
                                        childInfoBean.setApplication(true);
                                    } else {
                                        childInfoBean.setApplication(false);
                                    }
                                } else {
                                    // A key that maps to null clears the student's description and
                                    // application flag.
                                    childInfoBean.setRatingGuideDesc("");
                                    childInfoBean.setApplication(false);
                                }
                            }

                    }

                }
            }
            LogUtils.e("TAG","学生能力评分----------" + GsonUtils.toJson(selectStudents));

            // The students list is redrawn for the event's skill id; the selectSkillId field is
            // not changed by this.
            abilityEvaluateStudentsAdapter.setSelectSkillId(skillId);
            abilityEvaluateStudentsAdapter.setList(selectStudents);
            abilityEvaluateStudentsAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Bound to toolbar_submit_btn and the complete button: both return the results; completing
     * also closes the ability list behind this screen.
     */
    public void onAddClick(View view) {
        toBack();
        // Any view other than the toolbar submit button also closes SelectAbilityListActivity, the
        // same as the complete button's listener in init.
        if (view.getId() != R.id.toolbar_submit_btn) {
            ActivityUtils.finishActivity(SelectAbilityListActivity.class);
        }
    }
}
