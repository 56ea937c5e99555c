/*
 * Shows a framework's ability groups and their skills in an expandable list, lets the user tick
 * skills, and mirrors the ticked skills in a horizontal list whose items can be closed. init wires
 * the toolbar, initData reads the frameworkId, students and skills from the intent and asks the
 * presenter for the groups, and the presenter answers through setSkillList. The checked flags on
 * the skill beans in datas drive the selection: after most changes selectSkills is rebuilt from
 * them, and each student's own skill list is kept in step by adding clones or removing entries by
 * skill id. Next passes everything to AbilityEvaluateActivity, back posts the state on EventBus,
 * and onEvent applies such a post onto datas.
 */
package com.dorderia.teacher.ui.moment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.frame.utils.ActivityUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.AbilityBean;
import com.dorderia.teacher.bean.ChildInfoBean;
import com.dorderia.teacher.bean.EventBusMomentRating;
import com.dorderia.teacher.bean.MomentSkillRating;
import com.dorderia.teacher.bean.SkillBean;
import com.dorderia.teacher.ui.moment.adpater.AbilitySelectedListAdapter;
import com.dorderia.teacher.widget.expandableadapter.MyExpandableAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectAbilityListActivity extends DaggerActivity implements SelectAbilityContract.View {

    /**
     * Package-private so SelectAbilityListActivity_MembersInjector can assign it; it is used in
     * initData, so injection must happen before init runs.
     */
    @Inject
    SelectAbilityPresenter mPresenter;
    TextView toolbar_title_text;
    ImageButton toolbar_right_btn;
    Button toolbar_submit_btn;
    ImageButton toolbar_back_btn;
    RecyclerView recycler_view_selected;
    ExpandableListView expandable_list_view;
    /**
     * Ability groups from the presenter; a group's skill list may hold sub-domain header entries
     * (isSubDom) between real skills. MyExpandableAdapter is built on this same list object, and
     * every checked flag read elsewhere lives on these beans.
     */
    private List<AbilityBean> datas = new ArrayList<>();
    /**
     * Skills shown in the top row. It is replaced by a new list on each rebuild and handed to
     * selectedListAdapter again, and after setSkillList it holds the same bean objects as datas,
     * not copies.
     */
    public ArrayList<SkillBean> selectSkills = new ArrayList<>();

    private AbilitySelectedListAdapter selectedListAdapter = null;
    private LinearLayoutManager layoutManager = null;
    private DividerItemDecoration decoration = null;
    private MyExpandableAdapter adapter = null;
    private String frameworkId = "";

    /**
     * Students passed in; each may carry its own selectSkills list of cloned beans, which this
     * screen edits whenever a skill is ticked, unticked or closed.
     */
    private ArrayList<ChildInfoBean> selectStudents = new ArrayList<>();
    private ArrayList<MomentSkillRating> momentSkillRatings = new ArrayList<>();

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.activity_select_ability_list)
                .toolBarLayoutId(R.layout.layout_title_common);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text);
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn);
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn);
        toolbar_back_btn = findViewById(R.id.toolbar_back_btn);
        recycler_view_selected = findViewById(R.id.recycler_view_selected);
        expandable_list_view = findViewById(R.id.expandable_list_view);

        // The toolbar's submit button is reused as a Next button.
        toolbar_submit_btn.setVisibility(View.VISIBLE);
        toolbar_submit_btn.setText(getString(R.string.next));
        toolbar_title_text.setText(getString(R.string.ability_option));

        toolbar_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toBack();
            }
        });
        toolbar_submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next needs at least one skill. Students that have no skills of their own are
                // given copies of selectSkills before the list is passed on.
                if (selectSkills != null && selectSkills.size() > 0) {
                    Intent intent = new Intent(SelectAbilityListActivity.this, AbilityEvaluateActivity.class);
                    // Example: selectSkills is [A, B], student X has no list and Y has [A]. X gets
                    // fresh clones [A', B'], while Y keeps [A] unchanged.
                    if (selectStudents != null && selectStudents.size() > 0) {
                        for (ChildInfoBean selStudent : selectStudents) {
                            ArrayList<SkillBean> selectSkillList = selStudent.getSelectSkills();
                            if (selectSkillList == null || selectSkillList.size() <= 0) {
                                ArrayList<SkillBean> ownSkills = new ArrayList<>();
                                for (SkillBean skill : selectSkills) {
                                    ownSkills.add(copyOf(skill));
                                }
                                selStudent.setSelectSkills(ownSkills);
                            }
                        }
                    }
                    // These extras use the same keys that initData reads from its own intent.
                    intent.putExtra("frameworkId", frameworkId);
                    intent.putExtra("selectSkills", selectSkills);
                    intent.putExtra("selectStudents", selectStudents);
                    ActivityUtils.startActivity(intent);
                }
                else {
                    ToastUtils.showShort(getString(R.string.skill_select_error));
                }
            }
        });

        // initData starts the request before initView builds the adapters. setSkillList uses both
        // adapters, so the response must not reach it before init returns.
        initData();
        initView();
    }

    private void initData() {
        frameworkId = getIntent().getStringExtra("frameworkId");
        // getSerializableExtra returns null when the extra is absent, which is why later code
        // checks selectStudents and selectSkills for null.
        selectStudents = (ArrayList<ChildInfoBean>)getIntent().getSerializableExtra("selectStudents");
        selectSkills = (ArrayList<SkillBean>) getIntent().getSerializableExtra("selectSkills");

        mPresenter.getSkillListSubs(frameworkId);
    }

    /**
     * Replaces the students and skills with those carried by the event, then re-derives every
     * checked flag in datas. Each skill whose id matches a selected skill is checked and given its
     * group's domain id and colour, and the selected beans are marked checked too. A null or empty
     * skill list in the event becomes an empty list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMomentRating event) {
        selectStudents = event.selectStudents;
        selectSkills = event.selectSkills;

        // Clearing first means a skill that is absent from the event ends up unchecked.
        for (AbilityBean ability : datas) {
            List<SkillBean> skillList = ability.getSkillList();
            for (SkillBean skillBean : skillList) {
                skillBean.setChecked(false);
            }
        }
        if (selectSkills != null && selectSkills.size() > 0) {
            for (SkillBean skill : selectSkills) {
                String skillId = skill.getSkillId();
                skill.setChecked(true);
                for (AbilityBean ability : datas) {
                    String domainColor = ability.getDomainColor();
                    String domainId = ability.getDomainId();
                    List<SkillBean> skillList = ability.getSkillList();
                    if (skillList != null && skillList.size() > 0) {
                        for (SkillBean skillBean : skillList) {
                            if (skillId.equals(skillBean.getSkillId())) {
                                skillBean.setChecked(true);
                                skillBean.setDomainId(domainId);
                                skillBean.setDomainColor(domainColor);
                            }
                        }
                    }
                }
            }
        }
        else {
            selectSkills = new ArrayList<>();
        }
        // Both lists are refreshed, and the first group is opened again.
        selectedListAdapter.setList(selectSkills);
        selectedListAdapter.notifyDataSetChanged();

        SelectAbilityListActivity.this.adapter.setExpandableModeList(datas);
        adapter.notifyDataSetChanged();

        if (datas.size() > 0) {
            expandable_list_view.expandGroup(0);
        }
    }

    @Override
    public void setSkillList(List<AbilityBean> beans) {
        if (beans != null && beans.size() > 0) {
            datas.addAll(beans);

            if (selectSkills != null && selectSkills.size() > 0) {
                for (SkillBean skill : selectSkills) {
                    String skillId = skill.getSkillId();
                    String skillColor = skill.getDomainColor();
                    for (AbilityBean ability : datas) {
                        String domainId = ability.getDomainId();
                        List<SkillBean> skillList = ability.getSkillList();

                        for (SkillBean skillBean : skillList) {
                            if (skillId.equals(skillBean.getSkillId())) {
                                skillBean.setChecked(true);
                                break;
                            }
                        }
                    }
                }
            }

            if (datas.size() > 0) {
                expandable_list_view.expandGroup(0);
            }
        }

        SelectAbilityListActivity.this.adapter.setExpandableModeList(datas);
        adapter.notifyDataSetChanged();

        // Example: groups G1 [a checked, b] and G2 [c checked] give [a, c], with a stamped with
        // G1's domain id and colour and c with G2's.
        selectSkills = new ArrayList<>();
        for (AbilityBean ability : datas) {
            String domainColor = ability.getDomainColor();
            String domainId = ability.getDomainId();

            List<SkillBean> skillList = ability.getSkillList();
            for (SkillBean skill : skillList) {
                String skillId = skill.getSkillId();
                boolean checked = skill.isChecked();
                if (checked) {
                    skill.setDomainColor(domainColor);
                    skill.setDomainId(domainId);
                    selectSkills.add(skill);
                }
            }
        }

        selectedListAdapter.setList(selectSkills);
        selectedListAdapter.notifyDataSetChanged();

        // The presenter's success callback also cancels the dialog before calling this method.
        cancelLoadingDialog();
    }

    private void initView() {
        selectedListAdapter = new AbilitySelectedListAdapter();
        selectedListAdapter.setList(selectSkills);
        selectedListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the close icon acts. position indexes selectSkills because the adapter was
                // given that same list.
                if (view.getId() == R.id.iv_close) {
                    SkillBean currentSkill = selectSkills.get(position);
                    String skillId = currentSkill.getSkillId();
                    // After removing the chip by position, every bean with the same id in datas is
                    // unchecked, and same-id entries are removed from each student's list.
                    selectSkills.remove(position);
                    selectedListAdapter.setList(selectSkills);
                    selectedListAdapter.notifyDataSetChanged();

                    for (AbilityBean ability : datas) {
                        String domainColor = ability.getDomainColor();
                        List<SkillBean> skillList = ability.getSkillList();
                        for (SkillBean skill : skillList) {
                            String id = skill.getSkillId();
                            if (skillId.equals(id)) {
                                skill.setChecked(false);
                            }
                        }
                    }

                    // The qualifier is needed here because the callback parameter named adapter
                    // shadows the field.
                    SelectAbilityListActivity.this.adapter.setExpandableModeList(datas);
                    SelectAbilityListActivity.this.adapter.notifyDataSetChanged();

                    if (selectStudents != null && selectStudents.size() > 0) {
                        for (ChildInfoBean selStudent : selectStudents) {
                            String childId = selStudent.getChildId();
                            ArrayList<SkillBean> selectSkillList = selStudent.getSelectSkills();
                            if (selectSkillList != null && selectSkillList.size() > 0) {
                                // The i-- keeps the index on the element that moves into the
                                // removed slot. Example: for [A, A, B] with A closed, i=0 removes
                                // the first A, giving [A, B]; i drops to -1 and then back to 0,
                                // and the second A is removed, leaving [B].
                                for (int i = 0; i < selectSkillList.size(); i ++) {
                                    if (skillId.equals(selectSkillList.get(i).getSkillId())) {
                                        selectSkillList.remove(i);
                                        i--;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler_view_selected.setLayoutManager(layoutManager);
        decoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_rv_divider_height4));
        recycler_view_selected.addItemDecoration(decoration);
        recycler_view_selected.setAdapter(selectedListAdapter);

        adapter = new MyExpandableAdapter(this, datas);
        expandable_list_view.setAdapter(adapter);
        // Keep only the clicked group expanded
        expandable_list_view.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                for (int i = 0; i < datas.size(); i++) {
                    expandable_list_view.collapseGroup(i);
                }
                expandable_list_view.expandGroup(groupPosition);

                // Returning true stops ExpandableListView's own toggle, so clicking the open group
                // keeps it open instead of collapsing it.
                return true;
            }
        });

        expandable_list_view.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Sub-domain header rows are not selectable, so returning false leaves the click
                // to the default handling.
                boolean subDom = datas.get(groupPosition).getSkillList().get(childPosition).isSubDom();
                if (subDom) {
                    return false;
                }

                String skillId = datas.get(groupPosition).getSkillList().get(childPosition).getSkillId();
                // The skill is unchecked here, every same-id entry is removed from selectSkills,
                // and the same is done for each student's list.
                if (datas.get(groupPosition).getSkillList().get(childPosition).isChecked()) {
                    datas.get(groupPosition).getSkillList().get(childPosition).setChecked(false);
                    if (selectSkills != null && selectSkills.size() > 0) {
                        for (int i = 0; i < selectSkills.size(); i++) {
                            if (skillId.equals(selectSkills.get(i).getSkillId())) {
                                selectSkills.remove(i);
                                i--;
                            }
                        }
                    }
                    if (selectStudents != null && selectStudents.size() > 0) {
                        for (ChildInfoBean selStudent : selectStudents) {
                            String childId = selStudent.getChildId();
                            ArrayList<SkillBean> selectSkillList = selStudent.getSelectSkills();
                            if (selectSkillList != null && selectSkillList.size() > 0) {
                                for (int i = 0; i < selectSkillList.size(); i ++) {
                                    if (skillId.equals(selectSkillList.get(i).getSkillId())) {
                                        selectSkillList.remove(i);
                                        i--;
                                    }
                                }
                                selStudent.setSelectSkills(selectSkillList);
                            }
                        }
                    }
                }
                else {
                    // The skill is checked here. Only students with a non-empty list get a clone
                    // added, and only if they lack that id; students with a null or empty list get
                    // their copies at Next.
                    datas.get(groupPosition).getSkillList().get(childPosition).setChecked(true);

                    if (selectStudents != null && selectStudents.size() > 0) {
                        for (ChildInfoBean selStudent : selectStudents) {
                            String childId = selStudent.getChildId();
                            ArrayList<SkillBean> selectSkillList = selStudent.getSelectSkills();
                            if (selectSkillList != null && selectSkillList.size() > 0) {
                                boolean contained = false;
                                for (SkillBean selected : selectSkillList) {
                                    if (skillId.equals(selected.getSkillId())) {
                                        contained = true;
                                        break;
                                    }
                                }
                                if (!contained) {
                                    // The bean in datas is stamped with its group's domain id and
                                    // colour before cloning, so the clone carries them too.
                                    SkillBean skil = datas.get(groupPosition).getSkillList().get(childPosition);
                                    String domainColor = datas.get(groupPosition).getDomainColor();
                                    String domainId = datas.get(groupPosition).getDomainId();
                                    skil.setDomainColor(domainColor);
                                    skil.setDomainId(domainId);
                                    selectSkillList.add(copyOf(skil));
                                }
                            }
                            selStudent.setSelectSkills(selectSkillList);
                        }
                    }
                }
                SelectAbilityListActivity.this.adapter.setExpandableModeList(datas);
                adapter.notifyDataSetChanged();

                // The rebuild follows group and child order, not click order, so the newly ticked
                // skill may not appear last.
                selectSkills = new ArrayList<>();
                for (AbilityBean ability : datas) {
                    String domainColor = ability.getDomainColor();
                    String domainId = ability.getDomainId();
                    List<SkillBean> skillList = ability.getSkillList();
                    for (SkillBean skill : skillList) {
                        String currentSkillId = skill.getSkillId();
                        boolean checked = skill.isChecked();
                        if (checked) {
                            skill.setDomainColor(domainColor);
                            skill.setDomainId(domainId);
                            selectSkills.add(skill);
                        }
                    }
                }

                selectedListAdapter.setList(selectSkills);
                selectedListAdapter.notifyDataSetChanged();

                // The clicked group is reopened after the data change, and the other groups stay
                // closed.
                for (int i = 0; i < datas.size(); i++) {
                    expandable_list_view.collapseGroup(i);
                }
                expandable_list_view.expandGroup(groupPosition);

                return false;
            }
        });

        // The first group opens here only if the groups have already arrived; setSkillList opens
        // it otherwise.
        if (datas.size() > 0) {
            expandable_list_view.expandGroup(0);
        }
    }

    /**
     * A student's own copy of a skill: each student's rating is kept on its own skill beans, so
     * rating one student leaves the others' ratings alone.
     */
    private static SkillBean copyOf(SkillBean skill) {
        try {
            return (SkillBean) skill.clone();
        } catch (CloneNotSupportedException e) {
            // The checked exception is wrapped so the click listeners calling this need no try
            // block.
            throw new IllegalStateException(e);
        }
    }

    private void toBack() {
        // The post happens before finish, so EventBusMomentRating subscribers get the current
        // students and skills.
        EventBus.getDefault().post(new EventBusMomentRating(selectStudents, selectSkills));

        ActivityUtils.finishActivity(this);
    }

    /**
     * Bound to the toolbar's back and submit buttons; init() gives both their own listeners.
     */
    public void OnSubmitClick(View view) {
        // Only the back id acts here; a submit click routed through this method does nothing.
        if (view.getId() == R.id.toolbar_back_btn) {
            toBack();
        }
    }
}
