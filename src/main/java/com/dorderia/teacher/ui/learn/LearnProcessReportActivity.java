/*
 * Shows a class's learning report as a scrolling table with one row per child and one column block
 * per skill domain. The screen takes a class id and an optional rating period from the intent,
 * then runs a chain of presenter calls. Each callback starts the next: rating periods, then
 * domains and skills, then child summaries. The last callback builds the TableAdapter, which turns
 * the collected domains and summaries into row data. Through that data, each cell shows a child's
 * attempt count for a skill, and tapping it opens that child's moments or a class summary list.
 */
package com.dorderia.teacher.ui.learn;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.frame.utils.ColorUtils;
import com.dorderia.frame.utils.DateUtils;
import com.dorderia.frame.utils.GlideUtils;
import com.dorderia.frame.utils.LogUtils;
import com.dorderia.frame.utils.SPUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.ClassChildSummaryBean;
import com.dorderia.teacher.bean.ClassRatingPeriodBean;
import com.dorderia.teacher.bean.ClassReportBean;
import com.dorderia.teacher.bean.DomainByFrameworkIdBean;
import com.dorderia.teacher.bean.ProviderClassBean;
import com.dorderia.teacher.ui.learn.adapter.LearnSelectClassAdapter;
import com.dorderia.teacher.ui.moment.MomentsActivity;
import com.dorderia.teacher.widget.circleview.CircleImageView;
import com.dorderia.teacher.widget.table.TableFixHeaders;
import com.dorderia.teacher.widget.table.adapter.BaseTableAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the view side of the learn-process contract; the presenter calls the set* methods
 * below once its requests finish.
 */
public class LearnProcessReportActivity extends DaggerActivity implements LearnProcessContract.View {


    /**
     * Injected by Dagger before init runs, so initData can call it right away.
     */
    @Inject
    LearnProcessPresenter mPresenter;
    TextView toolbar_title_text;
    TextView tv_semester;
    TextView toolbar_submit_btn;
    TableFixHeaders mTableFixHeaders;

    /**
     * Filled from the intent or the first listed class or period, and later read by the cell click
     * handlers to build the MomentsActivity intent.
     */
    private String classId;
    private String className;
    private String ratingPeriodId;
    private String startDate;
    private String ratingPeriodName;
    private String endDate;

    private List<ProviderClassBean> providerClass = new ArrayList<>();

    private List<ClassChildSummaryBean> datas = new ArrayList<>();
    private LearnSelectClassAdapter classAdapter = null;

    /**
     * Recreated every time child summaries arrive; it reads mDomains, mChildSummaries,
     * classReportBean and isVisiableAvgSummary when it is built.
     */
    private TableAdapter mTableAdapter;
    private List<ClassChildSummaryBean.Child> childs = new ArrayList<>();
    /**
     * Appended to by setlistdomainskillbyclassid and read by makeSkillData; it must be filled
     * before the adapter is created.
     */
    private List<DomainByFrameworkIdBean> mDomains = new ArrayList<>();
    private List<ClassRatingPeriodBean> mRatingPeriods = new ArrayList<>();
    /**
     * Appended to by setClassChildSummary, so a second call adds to the rows of the first instead
     * of replacing them.
     */
    private List<ClassChildSummaryBean> mChildSummaries = new ArrayList<>();
    /**
     * Replaced by the presenter's result and asked for per-skill class reports when the two
     * summary rows are built.
     */
    private ClassReportBean classReportBean = new ClassReportBean();
    /**
     * When true, the table adds a class average row and two summary rows, and shows each child
     * cell's rating text.
     */
    private Boolean isVisiableAvgSummary = false;
    /**
     * Counts every skill of every domain that has skills; the top-left header shows it, so domains
     * with 3 and 2 skills give "(5)".
     */
    int skillsCount = 0;

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        // The toolbar layout supplies the title and button views that init looks up.
        return config.layoutId(R.layout.activity_learn_process).toolBarLayoutId(R.layout.layout_title_common);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The views are found here before initData runs, because initData may write the period
        // text at once.
        toolbar_title_text = (TextView) findViewById(R.id.toolbar_title_text);
        tv_semester = (TextView) findViewById(R.id.tv_semester);
        toolbar_submit_btn = (TextView) findViewById(R.id.toolbar_submit_btn);
        mTableFixHeaders = (TableFixHeaders) findViewById(R.id.report_table);
        toolbar_title_text.setText(getString(R.string.learn_journey));
        initData();
        // Tapping the period label closes the screen.
        tv_semester.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    /**
     * Chooses how the request chain starts: with a period passed in, it goes straight to loading
     * domains; without one, it first loads the class's rating periods.
     */
    private void initData() {
        classId = getIntent().getStringExtra("classId");
        // Without a class id no request can be made, so the screen closes at once.
        if (classId == null){
            finish();
            return;
        }
        className = getIntent().getStringExtra("className");
        // A stored int of 1 turns on the summary rows; any other value, including a missing one
        // that SPUtils returns as its default, leaves them off.
        isVisiableAvgSummary = Integer.valueOf(SPUtils.getInstance().getInt("visiableAvgSummary")) == 1?true:false;


        if(getIntent().hasExtra("periodBean")) {

            // The extra is cast straight to ClassRatingPeriodBean, so the caller must put a
            // serializable object of that type under this key.
            ClassRatingPeriodBean bean = (ClassRatingPeriodBean) getIntent().getSerializableExtra("periodBean");
            ratingPeriodId = bean.getRatingPeriodId();
            startDate = bean.getStartDate();
            ratingPeriodName = bean.getRatingPeriodName();
            endDate = bean.getEndDate();
            // Both timestamps are converted from the UTC ISO form to yyyy/MM/dd, joined by " - ",
            // and the period name is appended directly after them.
            String semester = DateUtils.utc2utc(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy/MM/dd") + " - " + DateUtils.utc2utc(endDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy/MM/dd") + ratingPeriodName;
            tv_semester.setText(semester);
            mPresenter.getlistdomainskillbyclassid(classId, ratingPeriodId);

        }else {
            mPresenter.getListRatingperiod(classId);
        }

    }

    /**
     * Last step of the request chain; it keeps the summaries and report and then builds a fresh
     * adapter, which reads every list gathered so far.
     */
    @Override
    public void setClassChildSummary(ClassReportBean bean) {
        // A null bean or an empty summary list adds no rows, but the bean is still stored and the
        // table is still rebuilt.
        if (bean != null && bean.getSummaris().size() > 0) {

            mChildSummaries.addAll(bean.getSummaris());
        }
        classReportBean = bean;

        mTableAdapter = new TableAdapter();
        mTableFixHeaders.setAdapter(mTableAdapter);
    }

    /**
     * Chooses the first period in the list; with an empty or null list, ratingPeriodId keeps its
     * previous value, which may be null, and the domain request is still sent.
     */
    @Override
    public void setListRatingperiod(List<ClassRatingPeriodBean> list) {
        if (list != null && list.size() > 0) {
            ratingPeriodId = list.get(0).getRatingPeriodId();
            startDate = list.get(0).getStartDate();
            ratingPeriodName = list.get(0).getRatingPeriodName();
            endDate = list.get(0).getEndDate();
            // Unlike initData, this joins the raw start and end strings with "-" and does no date
            // formatting.
            String semester = startDate + "-" + endDate + ratingPeriodName;
            tv_semester.setText(semester);
        }
        mPresenter.getlistdomainskillbyclassid(classId, ratingPeriodId);
    }

    /**
     * Domains must be stored before child summaries are requested, because the table columns come
     * from mDomains.
     */
    @Override
    public void setlistdomainskillbyclassid(List<DomainByFrameworkIdBean> list) {
        if (list != null && list.size() > 0) {

            mDomains.addAll(list);

        }

        mPresenter.getClassChildSummary(classId, ratingPeriodId);

    }

    /**
     * Uses the first class of the first provider group when there is one, and otherwise keeps the
     * current class id, then starts the chain again from rating periods.
     */
    @Override
    public void setMyListClass(List<ProviderClassBean> list) {
        if (list != null && list.size() > 0) {

            providerClass.addAll(list);

            ProviderClassBean providerClassBean = list.get(0);
            if (providerClassBean.getList() != null && providerClassBean.getList().size() > 0) {
                classId = providerClassBean.getList().get(0).getClassId();

            }


            // Sent only when the list is non-empty; an empty or null list leaves the screen
            // without any further request.
            mPresenter.getListRatingperiod(classId);
        }
    }

    /**
     * Feeds TableFixHeaders. Row -1 and column -1 are the fixed header row and column, row 0 is a
     * zero-height section row, and rows 1 to n map to the built row data.
     */
    private class TableAdapter extends BaseTableAdapter {

        /**
         * Entry 0 only holds the table title for the top-left cell; entries 1 and on are domains,
         * one per table column.
         */
        private List<SummaryHeader> headers;
        /**
         * Maps child id to that child's skill reports; a duplicate child id keeps only the last
         * list seen.
         */
        private HashMap<String, List<ClassChildSummaryBean.ChildSummaryReport>> childSummaryMap;
        /**
         * Holds one section; each entry of its list is a row, whose index 0 is the first-column
         * cell and whose index k lists one item per skill of headers[k].
         */
        private SummarySection[] sections;

        public TableAdapter() {

            childSummaryMap = new HashMap<>();
            childSummaryMap.clear();
            if (mChildSummaries != null) {

                for (ClassChildSummaryBean bean : mChildSummaries
                ) {

                    String ChildId = bean.getChild().getChildId();
                    childSummaryMap.put(ChildId, bean.getList());
                }
            }

            makeSkillData();
        }


        /**
         * Builds headers, then adds rows in this order: an optional class average row, one row per
         * child, then optional up and down summary rows.
         */
        private void makeSkillData() {
            headers = new LinkedList<SummaryHeader>();

            SummaryHeader sh = new SummaryHeader();
            sh.tableName = getString(R.string.str_skill_summary_title);
            headers.add(sh);
            // Reset here because the adapter is rebuilt on each summary callback, and the count
            // would otherwise grow each time.
            skillsCount = 0;
            for (DomainByFrameworkIdBean domain : mDomains) {

                SummaryHeader shr = new SummaryHeader();

                shr.domainName = domain.getDomainName();
                shr.domainColor = domain.getDomainColor();

                List<DomainByFrameworkIdBean.Skill> skillList = domain.getSkillList();

                if (skillList != null && skillList.size() > 0) {

                    for (DomainByFrameworkIdBean.Skill skill :
                            skillList) {

                        SummarySkill summarySkill =
                                new SummarySkill(skill.getSkillId(), skill.getSkillShortName(), skill.getSkillName(),skill.getAvgRatingName());
                        shr.skillList.add(summarySkill);
                        skillsCount++;

                    }
                }
                // Domains with no skills get no column, so header index k and row data index k
                // always refer to the same domain.
                if (shr.skillList.size() > 0)
                    headers.add(shr);

            }


            // Rebuilding sections here drops any rows from an earlier adapter.
            sections = new SummarySection[]{new SummarySection("Section")};


            // The class average row is added only when there are children, at least the title
            // header, and the summary flag is on.
            if (mChildSummaries.size() > 0 && headers.size() > 0 && isVisiableAvgSummary) {

                List<List<SummaryItem>> rowData = new LinkedList<>();

                // An avgType first cell makes getFirstItem show the centered label instead of an
                // avatar.
                SummaryItem itemRow = new SummaryItem();
                itemRow.avgRatingName = "班级平均值";
                itemRow.avgType = true;

                List<SummaryItem> item = new ArrayList<>();
                item.add(itemRow);
                rowData.add(item);
                HashMap<String, SummaryItem> childrenSummaries = new HashMap<>();
                for (int i = 1; i < headers.size(); i++) {
                    SummaryHeader sHeader = headers.get(i);
                    List<SummaryItem> childItem = new ArrayList<>();

                    for (SummarySkill skill : sHeader.skillList
                            ) {

                        SummaryItem summaryRow = childrenSummaries.get(skill.SKillId);

                        if (summaryRow != null) {

                            summaryRow.skill = new SummarySkill(skill.SKillId, skill.SkillShortName
                                    , skill.SkillName,skill.AvgRatingName);
                            summaryRow.avgType = true;
                            summaryRow.avgRatingName = skill.AvgRatingName;
                            childItem.add(summaryRow);
                        } else {

                            // Each cell in this row carries the skill's average rating name and is
                            // marked avgType, so it is drawn as plain text.
                            SummaryItem emptyItem = new SummaryItem();
                            emptyItem.avgType = true;
                            emptyItem.avgRatingName = skill.AvgRatingName;
                            childItem.add(emptyItem);
                        }

                    }

                    rowData.add(childItem);

                }

                sections[0].list.add(rowData);

            }
            // Each child row is built in the same order as mChildSummaries.
            for (ClassChildSummaryBean summary : mChildSummaries
            ) {

                List<List<SummaryItem>> rowData = new LinkedList<>();


                SummaryItem itemRow = new SummaryItem();
                itemRow.ChildObj = summary.getChild();

                List<SummaryItem> item = new ArrayList<>();
                item.add(itemRow);
                rowData.add(item);
                HashMap<String, SummaryItem> childrenSummaries = new HashMap<>();
                // Each summary bean needs a non-null child, because its id is used both here and
                // when the map is built.
                List<ClassChildSummaryBean.ChildSummaryReport> summaries = childSummaryMap.get(summary.getChild().getChildId());
                if (summaries != null && summaries.size() > 0) {

                    for (ClassChildSummaryBean.ChildSummaryReport childItem : summaries
                    ) {

                        SummaryItem si = new SummaryItem();
                        si.ChildObj = summary.getChild();
                        // An empty or missing attempts value counts as 0; a non-numeric one makes
                        // parseInt throw out of the constructor.
                        if (TextUtils.isEmpty(childItem.getAttempts())) {
                            si.Attempts = 0;
                        } else {
                            si.Attempts = Integer.parseInt(childItem.getAttempts());
                        }

                        si.avgRatingName = childItem.getAvgChildRatingText();
                        si.RatingColor = childItem.getColor();
                        // Keyed by skill id, so a skill that appears twice in a child's reports
                        // keeps only its last entry.
                        childrenSummaries.put(childItem.getSkillId(), si);
                    }
                }

                // Starts at 1 to skip the title header, which has no skill columns.
                for (int i = 1; i < headers.size(); i++) {
                    SummaryHeader sHeader = headers.get(i);
                    List<SummaryItem> childItem = new ArrayList<>();

                    for (SummarySkill skill : sHeader.skillList
                            ) {

                        // A skill with a report gets that item with the skill attached, which the
                        // click handler needs for its skill id.
                        SummaryItem summaryRow = childrenSummaries.get(skill.SKillId);

                        if (summaryRow != null) {

                            summaryRow.skill = new SummarySkill(skill.SKillId, skill.SkillShortName
                                    , skill.SkillName,skill.AvgRatingName);
                            childItem.add(summaryRow);
                        } else {

                            // Skills the child has no report for get a default item with 0
                            // attempts, so each list has exactly one item per skill in the domain.
                            SummaryItem emptyItem = new SummaryItem();
                            childItem.add(emptyItem);
                        }

                    }

                    rowData.add(childItem);
                }

                sections[0].list.add(rowData);

            }

            LogUtils.e("sections[0]-----" + sections[0] + "--list-" + sections[0]);

            // Same condition as the average row, so either all three summary rows appear or none
            // do.
            if (mChildSummaries.size() > 0 && headers.size() > 0 && isVisiableAvgSummary) {
                List<List<SummaryItem>> avgUpRowData = new LinkedList<>();

                SummaryItem avgUp = new SummaryItem();
                avgUp.avgRatingName = "汇总↗";
                avgUp.avgType = true;

                List<SummaryItem> avgUpList = new ArrayList<>();
                avgUpList.add(avgUp);
                avgUpRowData.add(avgUpList);
                HashMap<String, SummaryItem> childrenSummaries1 = new HashMap<>();
                for (int i = 1; i < headers.size(); i++) {
                    SummaryHeader sHeader = headers.get(i);
                    List<SummaryItem> childItem = new ArrayList<>();

                    for (SummarySkill skill : sHeader.skillList
                            ) {

                        SummaryItem summaryRow = new SummaryItem();
                        summaryRow.avgType = true;
                        // Asks the class report for this skill with type 1, and shows the count
                        // when a report is found; otherwise the cell text stays empty.
                        summaryRow.classSumReport = classReportBean.getClassReport(skill.SKillId, 1);

                        if (summaryRow.classSumReport != null) {

                            summaryRow.avgRatingName = summaryRow.classSumReport.getCount() + "";
                        }
                        childItem.add(summaryRow);


                    }

                    avgUpRowData.add(childItem);
                }

                sections[0].list.add(avgUpRowData);
            }

            // Built like the up row but with type 2 reports; the tap handler later sends the
            // stored report to ReportChildListActivity.
            if (mChildSummaries.size() > 0 && headers.size() > 0 && isVisiableAvgSummary) {
                List<List<SummaryItem>> avgDownRowData = new LinkedList<>();

                SummaryItem avgDownItemRow = new SummaryItem();
                avgDownItemRow.avgRatingName = "汇总↘";
                avgDownItemRow.avgType = true;

                List<SummaryItem> avgDownList = new ArrayList<>();
                avgDownList.add(avgDownItemRow);
                avgDownRowData.add(avgDownList);
                HashMap<String, SummaryItem> childrenSummaries2 = new HashMap<>();
                for (int i = 1; i < headers.size(); i++) {
                    SummaryHeader sHeader = headers.get(i);
                    List<SummaryItem> childItem = new ArrayList<>();

                    for (SummarySkill skill : sHeader.skillList
                            ) {

                        SummaryItem summaryRow = childrenSummaries2.get(skill.SKillId);

                        SummaryItem emptyItem = new SummaryItem();
                        emptyItem.avgType = true;
                        emptyItem.classSumReport = classReportBean.getClassReport(skill.SKillId, 2);
                        if (emptyItem.classSumReport != null) {

                            emptyItem.avgRatingName = emptyItem.classSumReport.getCount() + "";
                        }
                        childItem.add(emptyItem);


                    }

                    avgDownRowData.add(childItem);
                }

                sections[0].list.add(avgDownRowData);
            }

            LogUtils.e("sections[0]-----" + sections[0] + "--list-" + sections[0]);

        }

        /**
         * Adds one for the section row at row 0, so 3 built rows give a row count of 4.
         */
        @Override
        public int getRowCount() {
            return sections != null ? sections[0].list.size() + 1 : 0;
        }

        @Override
        public int getColumnCount() {
            // Subtracts the title header, so two domain headers give two columns.
            return headers != null ? headers.size() - 1 : 0;
        }

        @Override
        public View getView(int row, int column, View convertView, ViewGroup parent) {
            int itemType = getItemViewType(row, column);

            switch (itemType) {
                case 0: // First head
                    return getFirstHeader(row, column, convertView, parent);
                case 1:
                    return getHeader(row, column, convertView, parent);
                case 2: // First item
                    return getFirstItem(row, column, convertView, parent);
                case 3: // Item
                    return getItem(row, column, convertView, parent);
                case 4: // Family
                    return getSectionView(row, column, convertView, parent);
                default:
                    return null;
            }
        }

        @Override
        public int getWidth(int column) {

            // Column -1 is the fixed name column; other columns are as wide as their skill count,
            // so a domain with 3 skills spans 3 × px168.
            if (column == -1) {
                return (int) getResources().getDimension(R.dimen.px260);
            } else {
                SummaryHeader sh = headers.get(column + 1);
                return (int) getResources().getDimension(R.dimen.px168) * sh.skillList.size();
            }
        }

        @Override
        public int getHeight(int row) {
            int mHeight = 0;

            if (row == -1) {
                mHeight = (int) getResources().getDimension(R.dimen.px270);
            } else if (isFamily(row)) {
                mHeight = 0;
            } else

                mHeight = (int) getResources().getDimension(R.dimen.px168);

            return mHeight;
        }

        /**
         * Types: 0 is the corner, 1 the header row, 4 the section row, 2 the name column, and 3
         * the skill cells; the section check comes before the column check, so row 0 in column -1
         * is still a section.
         */
        @Override
        public int getItemViewType(int row, int column) {

            if (row == -1 && column == -1)
                return 0;
            else if (row == -1)
                return 1;
            else if (isFamily(row))
                return 4;
            else if (column == -1)
                return 2;

            return 3;

        }

        @Override
        public int getViewTypeCount() {
            return 5;
        }

        /**
         * Reused through setTag; each cell type fills only the fields its layout has.
         */
        private class ViewHolder {
            CircleImageView header;
            TextView title;
            TextView titleCenter;
            LinearLayout container;
        }

        private View getFirstHeader(int row, int column, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.table_header_first, parent, false);
                holder = new ViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.tv_table_header_first_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (headers != null && headers.size() > 0) {
                SummaryHeader sHeader = headers.get(0);

                // Shows the title from header 0 with the skill count in brackets.
                holder.title.setText(sHeader.tableName + "(" + skillsCount + ")");
            }

            return convertView;
        }

        private View getSummaryHeader(int row, int column, View convertView, ViewGroup parent) {
            SummaryHeader sHeader = headers.get(column + 1);

            ViewHolder holder;

            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.table_summary_header, parent, false);
                holder = new ViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.tv_table_header_title);
                holder.container = (LinearLayout) convertView.findViewById(R.id.ll_table_header_container);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                holder.container.removeAllViews();
            }
            holder.title.setText(sHeader.domainName);
            createHeaderChildView(row, column, holder.container, sHeader.skillList);
            holder.title.setBackgroundColor(getResources().getColor(R.color.blue_color));

            return convertView;
        }

        /**
         * Adds one skill title under the domain name for each skill, in the same order as the
         * cells in each row's list.
         */
        private View getHeader(int row, int column, View convertView, ViewGroup parent) {
            SummaryHeader sHeader = headers.get(column + 1);

            ViewHolder holder;

            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.table_header, parent, false);
                holder = new ViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.tv_table_header_title);
                holder.container = (LinearLayout) convertView.findViewById(R.id.ll_table_header_container);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                // Reused views still hold the previous skill titles, so they are cleared before
                // the new ones are added.
                holder.container.removeAllViews();
            }
            createHeaderChildView(row, column, holder.container, sHeader.skillList);
            holder.title.setText(sHeader.domainName);
            // The domain color string is turned into a color by ColorUtils.
            holder.title.setBackgroundColor(ColorUtils.generateColor(sHeader.domainColor));

            return convertView;
        }

        /**
         * The label is written only in the fixed column; other columns get an empty string.
         */
        private View getSectionView(int row, int column, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = getLayoutInflater().inflate(R.layout.table_section, parent, false);

            String family;

            if (column == -1)
                family = getFamily(row).sectionName;
            else
                family = "";

            ((TextView) convertView.findViewById(R.id.tv_table_section_title)).setText(family);

            return convertView;
        }

        /**
         * Draws the fixed first column: a centered label for summary rows, or the child's avatar
         * and name for child rows.
         */
        private View getFirstItem(int row, int column, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.table_item_first, parent, false);
                holder = new ViewHolder();
                holder.header = (CircleImageView) convertView.findViewById(R.id.sdv_table_item_first_head);
                holder.title = (TextView) convertView.findViewById(R.id.tv_table_item_first_title);
                holder.titleCenter = (TextView) convertView.findViewById(R.id.tv_table_item_first_title_center);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Index 0 of the row data is the first-column list, which holds exactly one item.
            List<SummaryItem> cellItems = getDevice(row).get(column + 1);

            SummaryItem sItem = cellItems.get(0);
            // Visibility is set in both branches because a recycled view may have been used for
            // the other kind of row.
            if (sItem.avgType) {
                holder.header.setVisibility(View.GONE);
                holder.title.setVisibility(View.INVISIBLE);
                holder.titleCenter.setVisibility(View.VISIBLE);
                holder.titleCenter.setText(sItem.avgRatingName);
                return convertView;
            } else {
                holder.header.setVisibility(View.VISIBLE);
                holder.title.setVisibility(View.VISIBLE);
                holder.titleCenter.setVisibility(View.INVISIBLE);

                ClassChildSummaryBean.Child childObj = cellItems.get(0).ChildObj;
                String picURL = "";
                String childName = "";

                // A missing child object leaves the name and image URL empty instead of failing.
                if (childObj != null) {
                    picURL = childObj.getPicUrl();
                    childName = childObj.getName();
                }
                holder.title.setText(childName);
                GlideUtils.loadImg(LearnProcessReportActivity.this, picURL, holder.header);

            }


            return convertView;
        }

        /**
         * Draws a domain block; if the row has no list for this column, sdk stays null and a
         * single "0" cell is drawn.
         */
        private View getItem(int row, int column, View convertView, ViewGroup parent) {

            List<SummaryItem> sdk = null;
            try {
                sdk = getDevice(row).get(column + 1);
            } catch (IndexOutOfBoundsException e) {
                e.fillInStackTrace();
            }
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.table_item, parent, false);
                ViewHolder holder = new ViewHolder();
                holder.container = (LinearLayout) convertView.findViewById(R.id.ll_table_item_container);

                createItemChildView(row, column, holder.container, sdk);

                convertView.setTag(holder);
            } else {
                // Child views are always rebuilt, so a recycled block never keeps cells from
                // another row.
                ViewHolder holder = (ViewHolder) convertView.getTag();
                holder.container.removeAllViews();
                createItemChildView(row, column, holder.container, sdk);

            }

            return convertView;
        }

        /**
         * Walks sections, adding each size plus one for its section row; a row is a section row
         * when the running total lands on it exactly, so with one section of 5 rows only row 0
         * matches.
         */
        private boolean isFamily(int row) {
            int rowCount = 0;

            int index = 0;

            while (rowCount < row) {
                rowCount = rowCount + sections[index].size() + 1;
                index++;
            }

            return rowCount == row;
        }

        /**
         * Uses the same walk as isFamily but continues past equal totals, so row 0 and the data
         * rows after it all return sections[0].
         */
        private SummarySection getFamily(int row) {
            int rowCount = 0;

            int index = 0;

            while (rowCount <= row) {
                rowCount = rowCount + sections[index].size() + 1;
                index++;
            }

            return sections[index - 1];
        }

        /**
         * Maps a table row to its row data. Row 0 is the zero-height section row, so row r returns
         * entry r - 1. For example, with 7 entries and row 3, the loop ends with rowCount = 8, so
         * end = -5 and get(7 - 5) = get(2).
         */
        private List<List<SummaryItem>> getDevice(int row) {

            int rowCount = 0;

            int index = 0;

            while (rowCount <= row) {

                rowCount = rowCount + sections[index].size() + 1;

                index++;

            }

            int end = row - rowCount;
            SummarySection mSection = sections[index - 1];
            int size = mSection.size();

            return mSection.get(size + end);
        }

        /**
         * Adds one title view per list entry: SummarySkill entries show the skill name in black,
         * and any other entry is cast to String and shown white on blue.
         */
        public void createHeaderChildView(int row, int column, ViewGroup container, List<?> list) {
            for (Object obj :
                    list) {
                // Inflated without a parent, so layout params come from the container when the
                // view is added.
                View child = getLayoutInflater().inflate(R.layout.table_header_child, null);

                TextView childTitle = (TextView) child.findViewById(R.id.tv_table_header_child_title);
                if (obj instanceof SummarySkill) {

                    SummarySkill skill = (SummarySkill) obj;


                    childTitle.setTextColor(getResources().getColor(R.color.app_color_black));
                    childTitle.setText(skill.SkillName);
                } else {
                    String summary = (String) obj;
                    child.setBackgroundColor(getResources().getColor(R.color.blue_color));
                    childTitle.setTextColor(getResources().getColor(R.color.white));
                    childTitle.setText(summary);

                }
                container.addView(child);
            }
        }

        /**
         * Adds one child view per item, in skill order; a null list yields one "0" cell instead.
         */
        public void createItemChildView(final int row, final int column, ViewGroup container, final List<SummaryItem> list) {
            if (list == null) {
                View child = getLayoutInflater().inflate(R.layout.table_item_child, null);
                TextView childTitle = (TextView) child.findViewById(R.id.tv_table_item_title);
                View childTitleContainer = child.findViewById(R.id.tv_table_item_title_container);
                TextView childTitleArrow = (TextView) child.findViewById(R.id.tv_table_item_title_arrow);

                childTitle.setText("0");

                if (row % 2 == 0) {
                    childTitle.setTextColor(getResources().getColor(R.color.blue_color));
                    childTitleContainer.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    childTitle.setTextColor(getResources().getColor(R.color.blue_color));
                    childTitleContainer.setBackgroundColor(getResources().getColor(R.color.white));
                }

                container.addView(child);
                return;
            }
            // A new click listener is set on every bind, so each cell opens data for the item it
            // currently shows.
            for (final SummaryItem summaryItem : list) {
                View child = getLayoutInflater().inflate(R.layout.table_item_child, null);
                TextView childTitle = (TextView) child.findViewById(R.id.tv_table_item_title);
                View childTitleContainer = child.findViewById(R.id.tv_table_item_title_container);
                TextView childTitleArrow = (TextView) child.findViewById(R.id.tv_table_item_title_arrow);
                // Only cells with at least one attempt are colored by rating and can be tapped to
                // open moments.
                if (summaryItem.Attempts > 0) {
                    childTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    childTitle.setText(summaryItem.Attempts + "");
                    childTitle.setTextColor(getResources().getColor(R.color.white));
                    childTitleContainer.setBackgroundColor(ColorUtils.generateColor(summaryItem.RatingColor));
                    childTitleArrow.setVisibility(View.VISIBLE);
                    childTitleArrow.setText(summaryItem.avgRatingName);
                    // The rating text under the count is hidden unless summary rows are turned on.
                    if(!isVisiableAvgSummary)
                        childTitleArrow.setVisibility(View.INVISIBLE);

                    // The handler reads summaryItem.skill, which is set only on items matched to a
                    // child report, and those are the only items with attempts above 0.
                    childTitleContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClassChildSummaryBean.Child childObj = summaryItem.ChildObj;
                            Intent intent = new Intent(LearnProcessReportActivity.this, MomentsActivity.class);
                            intent.putExtra("childId", childObj.getChildId());
                            intent.putExtra("skillId", summaryItem.skill.SKillId);
                            intent.putExtra("classId", classId);
                            intent.putExtra("className", className);
                            intent.putExtra("startDate", startDate);
                            intent.putExtra("endDate", endDate);
                            intent.putExtra("learnProcessReport", "learnProcessReport");
                            // Class id and name are also saved to SPUtils before the moments
                            // screen starts.
                            SPUtils.getInstance().put("classId", classId);
                            SPUtils.getInstance().put("className", className);
                            intent.putExtra("ratingPeriodId", ratingPeriodId);
                            startActivity(intent);
                        }
                    });

                } else if (column == 0) {
                    // Cells with no attempts in the first domain column show "0" and hide the
                    // rating text; other columns keep the layout's default text.
                    childTitle.setText("0");
                    childTitleArrow.setVisibility(View.INVISIBLE);
                }

                // Runs after the attempts branch, so summary cells, which always have 0 attempts,
                // end with this plain text style.
                if (summaryItem.avgType) {
                    childTitle.setText(summaryItem.avgRatingName + "");
                    childTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    childTitle.setTextColor(getResources().getColor(R.color.dark));
                    childTitleArrow.setVisibility(View.GONE);
                    childTitleContainer.setBackgroundColor(getResources().getColor(R.color.white));
                    // A tap does nothing when no class report was found for the skill.
                    childTitleContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!summaryItem.avgType)
                                return;

                            if (summaryItem.classSumReport == null)
                                return;

                            Intent intent = new Intent(LearnProcessReportActivity.this, ReportChildListActivity.class);
                            // The report is passed as a Gson JSON string.
                            String json = new Gson().toJson(summaryItem.classSumReport);
                            intent.putExtra("classSumReport", json);
                            startActivity(intent);

                        }
                    });

                }
                container.addView(child);
            }
        }

        /**
         * Holds the skill fields that the headers and click handlers read.
         */
        public class SummarySkill {
            public final String SKillId;
            public final String SkillShortName;
            public final String SkillName;
            public final String AvgRatingName;

            private SummarySkill(String id, String shortName, String name,String avgRatingName) {

                this.SKillId = id;
                this.SkillShortName = shortName;
                this.SkillName = name;

                // A null average rating name becomes an empty string, so text built from it never
                // shows "null".
                if(avgRatingName==null){
                    this.AvgRatingName = "";
                }else{
                    this.AvgRatingName = avgRatingName;
                }
            }
        }

        /**
         * A non-empty tableName appears only on header 0; domain headers fill domainName,
         * domainColor and skillList.
         */
        private class SummaryHeader {
            public String tableName;
            public String domainName;
            public String domainColor;
            public List<SummarySkill> skillList;

            public SummaryHeader() {
                // Defaults to empty strings and an empty list so that makeSkillData can add skills
                // right away.
                this.tableName = "";
                this.domainName = "";
                this.domainColor = "";
                this.skillList = new ArrayList<SummarySkill>();
            }
        }

        /**
         * Row data grouped under one name, with a size and getter so the row walks can index into
         * it.
         */
        private class SummarySection {
            private final String sectionName;
            /**
             * Three levels: rows, then per-column lists, then one item per skill.
             */
            private final List<List<List<SummaryItem>>> list;

            SummarySection(String sectionName) {
                this.sectionName = sectionName;
                this.list = new ArrayList<>();
            }

            public int size() {
                return list.size();
            }

            public List<List<SummaryItem>> get(int row) {
                return list.get(row);
            }
        }

        /**
         * One cell's data: a child and skill with attempts and color for child rows, or avgType
         * with a text and an optional class report for summary rows.
         */
        private class SummaryItem {

            public ClassChildSummaryBean.Child ChildObj;
            public SummarySkill skill;
            public int Attempts;
            public String RatingColor;
            /**
             * Boxed, so the default false set below is needed: checks such as if
             * (summaryItem.avgType) unbox it and would throw on null.
             */
            public Boolean avgType;
            public String avgRatingName;
            public ClassReportBean.ClassSumReport classSumReport;

            public SummaryItem() {

                this.ChildObj = null;

                this.skill = null;

                this.Attempts = 0;

                this.RatingColor = "";

                this.avgType = false;

                this.avgRatingName = "";
                classSumReport = null;

            }
        }
    }

    /**
     * Bound to the period label and the toolbar button: the period label closes the screen.
     */
    public void setOnClick(View view) {
        // Other view ids are ignored.
        if (view.getId() == R.id.tv_semester) {
            finish();
        }
    }
}
