/*
 * Shows rating periods in a RecyclerView, one row per ClassRatingPeriodBean with its name and a
 * start-to-end date range, and reports row taps by position to an optional OnItemClickListener.
 * The adapter holds the caller's list by reference, and setDatas only swaps that reference. The
 * caller has to notify the adapter afterwards for the RecyclerView to show the new list.
 */
package com.dorderia.teacher.ui.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.frame.utils.DateUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.ClassRatingPeriodBean;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.List;

public class LearningPeriodAdapter extends RecyclerView.Adapter {
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null by the time the
     * RecyclerView lays out rows.
     */
    private List<ClassRatingPeriodBean> datas;

    private Context mContext;
    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private OnItemClickListener mItemClickListener;


    public LearningPeriodAdapter(Context mContext, List<ClassRatingPeriodBean> datas) {
        this.datas = datas;
        this.mContext = mContext;
    }

    public void setDatas(List<ClassRatingPeriodBean> datas) {
        this.datas = datas;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PeriodViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_learning_period, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PeriodViewHolder periodViewHolder = (PeriodViewHolder) holder;
        periodViewHolder.bindData(datas.get(position),position);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    class PeriodViewHolder extends RecyclerView.ViewHolder{
        TextView period_name,period;



        public PeriodViewHolder(View view){
            super(view);
            period_name = view.findViewById(R.id.period_name);
            period = view.findViewById(R.id.period);
        }

        public void bindData(ClassRatingPeriodBean bean,int position){


            period_name.setText(bean.getRatingPeriodName());
            // Both dates go through the same input and output patterns, so the row reads as two
            // yyyy/MM/dd strings joined by a hyphen.
            String start_date = DateUtils.utc2utc(bean.getStartDate(),"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy/MM/dd");
            String end_date = DateUtils.utc2utc(bean.getEndDate(),"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy/MM/dd");
            period.setText(start_date+"-"+end_date);
            // The listener is replaced on every bind, so a recycled row reports the position of
            // the item it was last bound to.
            itemView.setOnClickListener(v->{
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, position);
                }
            });
        }
    }



}
