/*
 * Collects a search filter (rating period, date range, creator, type tags and skills) and returns
 * it to the calling screen as result extras. init binds the views, builds the date pickers and
 * adapters, and calls initData. initData restores the caller's previous filter from the intent and
 * asks the presenter for periods, tags and skills. The presenter answers through setPeriodList,
 * setTagList and setAbilityList, which fill the shared lists and re-check items whose ids came in.
 * Clicks flip checked flags on those beans, and search_submit rebuilds the id lists from the
 * flags, sets RESULT_OK and finishes.
 */
package com.dorderia.teacher.ui.moment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.frame.utils.LogUtils;
import com.dorderia.frame.utils.TimeUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.AbilityBean;
import com.dorderia.teacher.bean.MomentParam;
import com.dorderia.teacher.bean.PeriodBean;
import com.dorderia.teacher.bean.PeriodCardBean;
import com.dorderia.teacher.bean.SkillBean;
import com.dorderia.teacher.bean.TagBean;
import com.dorderia.teacher.ui.moment.adpater.SearchTagsAdapter;
import com.dorderia.teacher.widget.expandableadapter.MyExpandableAdapter;
import com.dorderia.teacher.widget.picker.pickerview.builder.OptionsPickerBuilder;
import com.dorderia.teacher.widget.picker.pickerview.builder.TimePickerBuilder;
import com.dorderia.teacher.widget.picker.pickerview.listener.CustomListener;
import com.dorderia.teacher.widget.picker.pickerview.listener.OnOptionsSelectListener;
import com.dorderia.teacher.widget.picker.pickerview.listener.OnTimeSelectListener;
import com.dorderia.teacher.widget.picker.pickerview.view.OptionsPickerView;
import com.dorderia.teacher.widget.picker.pickerview.view.TimePickerView;
import com.dorderia.teacher.widget.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the View side of the search-filter contract. The injected presenter loads data and
 * calls back into the set*List methods, and this class holds the lists that the pickers and
 * adapters display.
 */
public class SearchFilterActivity extends DaggerActivity implements SearchFilterContract.View,View.OnClickListener {

    /**
     * Injected through DaggerActivity. initData and the segment listener call it, so it must be
     * set by the time init runs.
     */
    @Inject
    SearchFilterPresenter mPresenter;

    /**
     * All of these views are bound in init with findViewById. The three LinearLayouts are the
     * period, type and ability panels, and the segment listener shows only one of them at a time.
     */
    ExpandableListView elv_ability;
    LinearLayout ll_ability;
    LinearLayout ll_currency;
    LinearLayout ll_type;
    RadioButton rb_ability;
    RadioButton rb_all;
    RadioButton rb_currency;
    RadioButton rb_me;
    RadioButton rb_parent;
    RadioButton rb_teacher;
    RadioButton rb_type;
    RadioGroup rg_creater;
    RecyclerView rv_type;
    SegmentedGroup segment;
    ImageButton toolbar_right_btn;
    Button toolbar_submit_btn;
    TextView toolbar_title_text;
    TextView tv_end_date;
    TextView tv_semester;
    TextView tv_start_date;

    /**
     * Supplies the content layout and the shared title-bar layout to the base activity. The
     * findViewById calls in init depend on both being inflated.
     */
    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.activity_search_filter).toolBarLayoutId(R.layout.layout_title_common);
    }

    /**
     * initAdapter runs before initData on purpose. initData starts the presenter loads, and their
     * tag and ability callbacks write into tagsAdapter and abilitysAdapter, so those adapters must
     * already exist.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        toolbar_right_btn = (ImageButton) findViewById(R.id.toolbar_right_btn);
        toolbar_submit_btn = (Button) findViewById(R.id.toolbar_submit_btn);
        toolbar_title_text = (TextView) findViewById(R.id.toolbar_title_text);
        segment = (SegmentedGroup) findViewById(R.id.segment);
        rb_currency = (RadioButton) findViewById(R.id.rb_currency);
        tv_end_date = (TextView) findViewById(R.id.tv_end_date);
        tv_start_date = (TextView) findViewById(R.id.tv_start_date);
        tv_semester = (TextView) findViewById(R.id.tv_semester);
        rb_type = (RadioButton) findViewById(R.id.rb_type);
        rb_ability = (RadioButton) findViewById(R.id.rb_ability);
        ll_currency = (LinearLayout) findViewById(R.id.ll_currency);
        ll_type = (LinearLayout) findViewById(R.id.ll_type);
        rv_type = (RecyclerView) findViewById(R.id.rv_type);
        ll_ability = (LinearLayout) findViewById(R.id.ll_ability);
        elv_ability = (ExpandableListView) findViewById(R.id.elv_ability);

        rg_creater = (RadioGroup) findViewById(R.id.rg_creater);
        rb_all = (RadioButton) findViewById(R.id.rb_all);
        rb_me = (RadioButton) findViewById(R.id.rb_me);
        rb_teacher = (RadioButton) findViewById(R.id.rb_teacher);
        rb_parent = (RadioButton) findViewById(R.id.rb_parent);

        tv_semester.setOnClickListener(this);
        tv_start_date.setOnClickListener(this);
        tv_end_date.setOnClickListener(this);
        toolbar_submit_btn.setOnClickListener(this);
        findViewById(R.id.search_submit).setOnClickListener(this);

        // The toolbar's right icon is hidden and its submit button is relabelled as reset. onClick
        // handles that button under toolbar_submit_btn.
        toolbar_right_btn.setVisibility(View.GONE);
        toolbar_submit_btn.setVisibility(View.VISIBLE);
        toolbar_submit_btn.setText(getString(R.string.reset));
        toolbar_title_text.setText(getString(R.string.search_filter));
        // The screen opens on the period panel, with the period tab and the "all" creator
        // selected. initData then restores the creator from the intent.
        ll_currency.setVisibility(View.VISIBLE);
        ll_type.setVisibility(View.GONE);
        ll_ability.setVisibility(View.GONE);
        rb_currency.setChecked(true);
        rb_all.setChecked(true);

        initCustomTimePicker();
        initAdapter();
        initData();
        initPeriodPicker();
        setListener();
    }

    private LinearLayoutManager layoutManager = null;
    private DividerItemDecoration decoration = null;
    private String classId;
    private String frameworkId;
    /**
     * tags and tagIds, and likewise abilities and skillIds, pair a displayed list with the ids the
     * caller had already chosen. The ids set the checked flags when data arrives, and on submit
     * they are rebuilt from those flags.
     */
    private List<TagBean> tags = new ArrayList<>();
    private ArrayList<String> tagIds = new ArrayList<>();
    private List<AbilityBean> abilities = new ArrayList<>();
    private ArrayList<String> skillIds = new ArrayList<>();
    private List<PeriodBean> periods = new ArrayList<>();
    /**
     * Period chosen in the options picker, or null until one is picked. search_submit overwrites
     * ratingPeriodId only when this is set.
     */
    private PeriodBean periodBean = null;
    private SearchTagsAdapter tagsAdapter = null;
    private MyExpandableAdapter abilitysAdapter = null;
    private MomentParam momentParam = new MomentParam();

    /**
     * Reads the previous filter from the intent, puts it back onto the views, then requests the
     * lists it needs. A missing classId or frameworkId becomes an empty string, and that causes
     * the matching presenter calls below to be skipped.
     */
    private void initData() {
        classId = getIntent().getStringExtra("classId");
        if (classId == null) {
            classId = "";
        }
        frameworkId = getIntent().getStringExtra("frameworkId");
        if (frameworkId == null) {
            frameworkId = "";
        }
        // selectType defaults to 1, and an explicit 0 is also turned into 1, so the screen starts
        // in period mode.
        selectType = getIntent().getIntExtra("selectType", 1);
        if (selectType == 0) {
            selectType = 1;
        }
        rb_currency.setChecked(true);
        accountType = getIntent().getIntExtra("accountType", 0);
        // Only the first ten characters of each date are kept. For example, a "yyyy-MM-dd
        // HH:mm:ss" value is cut to "yyyy-MM-dd", which is the form the date fields show and the
        // split("-") parsing in onClick expects.
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        if (!TextUtils.isEmpty(startDate)) {
            startDate = startDate.substring(0, 10);
        }
        if (!TextUtils.isEmpty(endDate)) {
            endDate = endDate.substring(0, 10);
        }

        // Restores the creator radio from the accountType code; the mapping is given at the field.
        // Any other code leaves the buttons as init set them, with "all" checked.
        if (accountType == 0) {
            rb_all.setChecked(true);
            rb_me.setChecked(false);
            rb_parent.setChecked(false);
            rb_teacher.setChecked(false);
        } else if (accountType == 2) {
            rb_all.setChecked(false);
            rb_me.setChecked(false);
            rb_parent.setChecked(true);
            rb_teacher.setChecked(false);
        } else if (accountType == 1) {
            rb_all.setChecked(false);
            rb_me.setChecked(false);
            rb_parent.setChecked(false);
            rb_teacher.setChecked(true);
        } else if (accountType == 9) {
            rb_all.setChecked(false);
            rb_me.setChecked(true);
            rb_parent.setChecked(false);
            rb_teacher.setChecked(false);
        }

        tv_start_date.setText(!TextUtils.isEmpty(startDate) ? startDate : "");
        tv_end_date.setText(!TextUtils.isEmpty(endDate) ? endDate : "");

        ll_currency.setVisibility(View.VISIBLE);
        ll_type.setVisibility(View.GONE);
        ll_ability.setVisibility(View.GONE);

        // Periods and type tags are keyed by the class id, and skills by the framework id. When an
        // id is empty, its request is not sent and the related list stays empty.
        if (!TextUtils.isEmpty(classId)) {
            mPresenter.getPeriodList(classId);
            mPresenter.getTypeList(classId);
        }
        // These replace the empty lists created at declaration. The tag and skill callbacks read
        // them to decide which loaded items start out checked.
        tagIds = (ArrayList<String>) getIntent().getSerializableExtra("tagIds");
        skillIds = (ArrayList<String>) getIntent().getSerializableExtra("skillIds");
        if (!TextUtils.isEmpty(frameworkId)) {
            mPresenter.getSkillList(frameworkId);
        }
    }

    /**
     * Builds one picker label per period: start, a dash, end, then the name, with slashes in the
     * dates turned into dashes. If a period's id equals ratingPeriodId, its label goes back into
     * tv_semester, so a chosen period stays shown after a reload. A null or empty answer leaves
     * the old entries and the picker untouched.
     */
    @Override
    public void setPeriodList(List<PeriodBean> periods) {
        if (periods != null && periods.size() > 0) {
            // Each load replaces the entries, so the picker and periods keep the same order.
            cardBeans.clear();
            this.periods = periods;
            for (PeriodBean periodBean : periods) {
                String periodid = periodBean.getId();
                String startTime = "";
                String endTime = "";
                if (!TextUtils.isEmpty(periodBean.getStartDate())) {
                    startTime = periodBean.getStartDate().replace("/", "-");
                }
                String periodName = periodBean.getRatingPeriodName();
                String endDateTime = "";
                if (!TextUtils.isEmpty(periodBean.getEndDate())) {
                    endDateTime = periodBean.getEndDate().replace("/", "-");
                }
                endTime = endDateTime;
                String cardBeanName = startTime + "-" + endTime + periodName;
                if (!TextUtils.isEmpty(ratingPeriodId)
                        && ratingPeriodId.equals(periodid)) {
                    tv_semester.setText(cardBeanName);
                }
                PeriodCardBean cardBean = new PeriodCardBean(periodid, cardBeanName);
                cardBeans.add(cardBean);
            }
            // The picker shows cardBeans by position, so options1 in onOptionsSelect is an index
            // into this list.
            pvOptions.setPicker(cardBeans);
        }
    }

    /**
     * Appends the loaded tags to the shared list and checks those whose id is in tagIds. An empty
     * answer only shows a toast. Because it appends rather than replaces, the segment listener
     * assigns a fresh list before each reload. The closing setList rebinds the adapter to
     * whichever list tags currently refers to.
     */
    @Override
    public void setTagList(List<TagBean> tags) {
        if (tags != null && tags.size() > 0) {
            this.tags.addAll(tags);
            if (tagIds != null && tagIds.size() > 0) {
                for (TagBean tagBean : this.tags) {
                    String tagId = tagBean.getTagId();
                    if (tagIds.contains(tagId)) {
                        tagBean.setChecked(true);
                    }
                }
            }
        } else {
            ToastUtils.showShort(getString(R.string.no_data_empty));
        }
        tagsAdapter.setList(this.tags);
        tagsAdapter.notifyDataSetChanged();
    }

    /**
     * For each incoming skill id, scans the skills of each ability and checks the first match in
     * that ability. The break leaves only the inner loop, so an id shared by two abilities is
     * checked in both. All groups are then expanded, so the skills show without the user tapping a
     * group.
     */
    @Override
    public void setAbilityList(List<? extends AbilityBean> abilityList) {
        if (abilityList != null && abilityList.size() > 0) {
            abilities.addAll(abilityList);
            if (skillIds != null && skillIds.size() > 0) {
                for (String skillId : skillIds) {
                    for (AbilityBean abilityBean : abilities) {
                        List<SkillBean> skillBeans = abilityBean.getSkillList();
                        if (skillBeans != null && skillBeans.size() > 0) {
                            for (SkillBean skillBean : skillBeans) {
                                if (skillId.equals(skillBean.getSkillId())) {
                                    skillBean.setChecked(true);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            ToastUtils.showShort(getString(R.string.no_data_empty));
        }
        abilitysAdapter.setExpandableModeList(abilities);
        abilitysAdapter.notifyDataSetChanged();
        for (int i = 0; i < abilities.size(); i++) {
            elv_ability.expandGroup(i);
        }
    }

    /**
     * Tag clicks flip the checked flag on the bean at that position and keep tagIds in step. Skill
     * clicks below do the same with skillIds.
     */
    private void initAdapter() {
        tagsAdapter = new SearchTagsAdapter();
        tagsAdapter.setList(tags);
        layoutManager = new LinearLayoutManager(this);
        decoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_rv_divider_white_10));
        rv_type.setLayoutManager(layoutManager);
        rv_type.addItemDecoration(decoration);
        rv_type.setAdapter(tagsAdapter);
        tagsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Unchecking removes the id only when it is present. Checking appends the id.
                if (tags.get(position).isChecked()) {
                    tags.get(position).setChecked(false);
                    if (tagIds.contains(tags.get(position).getTagId())) {
                        tagIds.remove(tags.get(position).getTagId());
                    }
                } else {
                    tags.get(position).setChecked(true);
                    tagIds.add(tags.get(position).getTagId());
                }
                tagsAdapter.setList(tags);
                tagsAdapter.notifyDataSetChanged();
            }
        });

        abilitysAdapter = new MyExpandableAdapter(SearchFilterActivity.this, abilities);
        elv_ability.setAdapter(abilitysAdapter);
        elv_ability.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                // Checks both positions against the current abilities list, which the segment
                // listener can replace, before touching the skill.
                if (groupPosition < abilities.size() && childPosition < abilities.get(groupPosition).getSkillList().size()) {
                    if (abilities.get(groupPosition).getSkillList().get(childPosition).isChecked()) {
                        abilities.get(groupPosition).getSkillList().get(childPosition).setChecked(false);
                        skillIds.remove(abilities.get(groupPosition).getSkillList().get(childPosition).getSkillId());
                        if (skillIds.contains(abilities.get(groupPosition).getSkillList().get(childPosition).getSkillId())) {
                            skillIds.remove(abilities.get(groupPosition).getSkillList().get(childPosition).getSkillId());
                        }
                    } else {
                        abilities.get(groupPosition).getSkillList().get(childPosition).setChecked(true);
                        skillIds.add(abilities.get(groupPosition).getSkillList().get(childPosition).getSkillId());
                    }
                    abilitysAdapter.setExpandableModeList(abilities);
                    abilitysAdapter.notifyDataSetChanged();
                    // Collapsing and re-expanding the group forces its child views to be rebuilt,
                    // so the new checked state appears at once. Returning false means this
                    // listener does not consume the click.
                    elv_ability.collapseGroup(groupPosition);
                    elv_ability.expandGroup(groupPosition);
                }
                return false;
            }
        });
        if (abilities != null && abilities.size() > 0) {
            for (int i = 0; i < abilities.size(); i++) {
                elv_ability.expandGroup(i);
            }
        }
    }

    /**
     * Creator filter sent back as the accountType extra: 0 means all, 1 teacher, 2 parent, 9
     * created by me.
     */
    private int accountType = 0;

    /**
     * Changing the segment tab sets selectType, shows only the matching panel, drops the current
     * tag and ability lists, and reloads that tab's data. Checked choices survive a switch only
     * through tagIds and skillIds. The click listeners keep those lists current, and the set*List
     * callbacks apply them again.
     */
    private void setListener() {
        segment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LogUtils.e(tagIds);
                if (checkedId == R.id.rb_currency) {//周期
                    selectType = 1;
                    ll_currency.setVisibility(View.VISIBLE);
                    ll_type.setVisibility(View.GONE);
                    ll_ability.setVisibility(View.GONE);
                    tags = new ArrayList<>();
                    abilities = new ArrayList<>();
                    mPresenter.getPeriodList(classId);
                } else if (checkedId == R.id.rb_type) {//类型
                    selectType = 2;
                    ll_currency.setVisibility(View.GONE);
                    ll_type.setVisibility(View.VISIBLE);
                    ll_ability.setVisibility(View.GONE);
                    tags = new ArrayList<>();
                    abilities = new ArrayList<>();
                    mPresenter.getTypeList(classId);
                } else if (checkedId == R.id.rb_ability) {//能力
                    selectType = 3;
                    ll_currency.setVisibility(View.GONE);
                    ll_type.setVisibility(View.GONE);
                    ll_ability.setVisibility(View.VISIBLE);
                    tags = new ArrayList<>();
                    abilities = new ArrayList<>();
                    mPresenter.getSkillList(frameworkId);
                }
            }
        });

        // Converts the checked creator radio into the accountType code; an unknown id leaves the
        // code unchanged.
        rg_creater.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_all) {//全部
                    accountType = 0;
                } else if (checkedId == R.id.rb_me) {//我创建的
                    accountType = 9;
                } else if (checkedId == R.id.rb_parent) {//家长
                    accountType = 2;
                } else if (checkedId == R.id.rb_teacher) {//教师
                    accountType = 1;
                }
            }
        });
    }

    /**
     * Tab code: 1 is period, 2 is type, 3 is ability. The reset button acts only while this is 1.
     */
    private int selectType = 1;//1周期，2类型，3能力，重置按钮全部用，暂时都是周期

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset clears the date fields and stored dates, sets the creator back to all, reloads
            // periods, and unchecks the loaded tags and skills. On the type or ability tab the
            // click does nothing.
            case R.id.toolbar_submit_btn://重置
                if (selectType == 1) {//周期
                    tv_start_date.setText("");
                    tv_end_date.setText("");
                    startDate = "";
                    endDate = "";
                    accountType = 0;
                    rb_all.setChecked(true);
                    rb_parent.setChecked(false);
                    rb_teacher.setChecked(false);

                    mPresenter.getPeriodList(classId);
                    if (tags != null && tags.size() > 0) {
                        for (TagBean tagBean : tags) {
                            tagBean.setChecked(false);
                        }
                    }
                    // Fresh empty id lists, so a later reload or submit does not check the old
                    // selections again.
                    tagIds = new ArrayList<String>();
                    tagsAdapter.setList(tags);
                    tagsAdapter.notifyDataSetChanged();
                    if (abilities != null && abilities.size() > 0) {
                        Iterator<AbilityBean> iterator = abilities.iterator();
                        while (iterator.hasNext()) {
                            List<SkillBean> skillBeans = iterator.next().getSkillList();
                            for (SkillBean skillBean : skillBeans) {
                                skillBean.setChecked(false);
                            }
                        }
                    }
                    skillIds = new ArrayList<>();
                    abilitysAdapter.setExpandableModeList(abilities);
                    abilitysAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_semester://周期选择
                // The period picker opens only after setPeriodList has loaded entries. Otherwise a
                // toast tells the user there is no semester.
                if (cardBeans != null && cardBeans.size() > 0) {
                    pvOptions.show();
                } else {
                    ToastUtils.showShort(getString(R.string.no_semester));
                }
                break;
            case R.id.tv_start_date://开始日期选择
                // Opens the picker on the stored date, parsed from yyyy-MM-dd. The month is
                // shifted to Calendar's 0-based months, so "03" becomes 2. With no stored date the
                // picker opens on today.
                Calendar startCalendar = Calendar.getInstance();
                if (!TextUtils.isEmpty(startDate)) {
                    startCalendar.set(Integer.parseInt(startDate.split("-")[0]),
                            Integer.parseInt(startDate.split("-")[1]) - 1,
                            Integer.parseInt(startDate.split("-")[2]));
                }
                pvStartTime.setDate(startCalendar);
                pvStartTime.show();
                break;
            case R.id.tv_end_date://结束日期
                Calendar endCalendar = Calendar.getInstance();
                if (!TextUtils.isEmpty(endDate)) {
                    endCalendar.set(Integer.parseInt(endDate.split("-")[0]),
                            Integer.parseInt(endDate.split("-")[1]) - 1,
                            Integer.parseInt(endDate.split("-")[2]));
                }
                pvEndTime.setDate(endCalendar);
                pvEndTime.show();
                break;
            // Builds the result from the current widgets. The dates are read back from the text
            // fields, so only values that passed the picker checks are sent. The id lists are
            // rebuilt from the checked flags when their list is loaded; otherwise the incoming ids
            // go back unchanged.
            case R.id.search_submit:
                Intent intent = new Intent();
                if (periodBean != null) {
                    ratingPeriodId = periodBean.getId();
                }
                startDate = tv_start_date.getText().toString().trim();
                endDate = tv_end_date.getText().toString().trim();
                if (TextUtils.isEmpty(startDate)) {
                    startDate = "";
                }
                if (TextUtils.isEmpty(endDate)) {
                    endDate = "";
                }
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("accountType", accountType);
                if (tags != null && tags.size() > 0) {
                    tagIds = new ArrayList<>();
                    for (TagBean tagBean : tags) {
                        if (tagBean.isChecked()) {
                            tagIds.add(tagBean.getTagId());
                        }
                    }
                }
                intent.putExtra("tagIds", tagIds);
                if (abilities != null && abilities.size() > 0) {
                    skillIds = new ArrayList<>();
                    for (AbilityBean abilityBean : abilities) {
                        if (abilityBean.getSkillList() != null && abilityBean.getSkillList().size() > 0) {
                            for (SkillBean skillBean : abilityBean.getSkillList()) {
                                if (skillBean.isChecked()) {
                                    skillIds.add(skillBean.getSkillId());
                                }
                            }
                        }
                    }
                }
                intent.putExtra("skillIds", skillIds);
                // The extra names match those read in initData, so the caller can pass this result
                // straight back into the next launch to restore the same filter.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private TimePickerView pvStartTime;
    private TimePickerView pvEndTime;
    /**
     * Builds two pickers that share a custom layout and show only the year, month and day columns.
     * Each one stores the picked date and writes it to its field only if the start is not after
     * the end. A rejected pick shows a toast and leaves the field's text as it was.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar rangeStartDate = Calendar.getInstance();
        rangeStartDate.set(1900, 1, 1);
        Calendar rangeEndDate = Calendar.getInstance();
        rangeEndDate.set(2100, 12, 30);
        //时间选择器 ，自定义布局
        pvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Compares against the end field's text rather than endDate, so whatever the field
                // shows limits the start, whether it came from a pick, the period picker or the
                // intent.
                startDate = TimeUtils.date2String(date, TimeUtils.DATE_YEAR_DAY);
                String strEndDate = tv_end_date.getText().toString().trim();
                if (!TextUtils.isEmpty(strEndDate)) {
                    Date tempEndDate = TimeUtils.string2Date(strEndDate, TimeUtils.DATE_YEAR_DAY);
                    if (date.after(tempEndDate)) {
                        ToastUtils.showShort(getString(R.string.start_date_error_tip));
                    } else {
                        tv_start_date.setText(startDate);
                    }
                } else {
                    tv_start_date.setText(startDate);
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(rangeStartDate, rangeEndDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // In the custom layout, submit calls returnData, which delivers the
                        // selection to onTimeSelect, and then dismisses the picker. Cancel only
                        // dismisses it.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_submit);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvStartTime.returnData();
                                pvStartTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvStartTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_divider_gray))
                .setLineSpacingMultiplier(1.6f)
                .build();

        // Mirror of the start picker. It refuses an end date that falls before the date shown in
        // the start field.
        pvEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                endDate = TimeUtils.date2String(date, TimeUtils.DATE_YEAR_DAY);
                String strStartDate = tv_start_date.getText().toString().trim();
                if (!TextUtils.isEmpty(strStartDate)) {
                    Date tempStartDate = TimeUtils.string2Date(strStartDate, TimeUtils.DATE_YEAR_DAY);
                    if (date.before(tempStartDate)) {
                        ToastUtils.showShort(getString(R.string.end_date_error_tip));
                    } else {
                        tv_end_date.setText(endDate);
                    }
                } else {
                    tv_end_date.setText(endDate);
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(rangeStartDate, rangeEndDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Same button wiring as the start picker, but applied to pvEndTime.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_submit);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvEndTime.returnData();
                                pvEndTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvEndTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_divider_gray))
                .setLineSpacingMultiplier(1.6f)
                .build();
    }

    /**
     * Single-column picker over cardBeans. It is created after initData, and setPeriodList fills
     * it with entries.
     */
    private OptionsPickerView pvOptions;
    /**
     * Id of the chosen period. setPeriodList compares against it to show that period's label again
     * when the list is reloaded, for example after a reset.
     */
    private String ratingPeriodId = "";
    /**
     * Builds the period picker. Choosing an entry shows its label, records its id and bean, and
     * fills both date fields from the period's bounds.
     */
    private void initPeriodPicker() {
        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String text = cardBeans.get(options1).getPickerViewText();
                tv_semester.setText(text);
                ratingPeriodId = cardBeans.get(options1).getId();
                // The period's days become the date range that search returns.
                periodBean = periods.get(options1);
                // Slashes become dashes and the value is cut to ten characters, so the bounds
                // match the yyyy-MM-dd form that the date pickers and onClick parsing use.
                startDate = periodBean.getStartDate().replace("/", "-").substring(0, 10);
                endDate = periodBean.getEndDate().replace("/", "-").substring(0, 10);
                tv_start_date.setText(startDate);
                tv_end_date.setText(endDate);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_submit);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(false)
                .build();
    }

    /**
     * Picker entries, one per period, in the order the presenter returned the periods. Each
     * non-empty setPeriodList rebuilds them.
     */
    private List<PeriodCardBean> cardBeans = new ArrayList<>();
    /**
     * Dates in yyyy-MM-dd form, empty when unset. onClick reads them to position the date pickers,
     * and search_submit refreshes them from the text fields before returning.
     */
    private String startDate = "";
    private String endDate = "";
    private String ratingPeriodName;

}
