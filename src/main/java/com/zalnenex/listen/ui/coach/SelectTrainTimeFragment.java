/*
 * Lets the user pick one training time slot from a two-level list in which each AppointTimeData
 * day holds AppointTimeInfo slots, addressed as (firstPos, secPos). The choice is kept twice, as a
 * selected flag on the slot and as lastFirstPos/lastSecPos, and each change is reported to the
 * parent CoachAppointFragment through changeBtnStatus, which enables its button while a slot is
 * chosen. The parent can reset the choice with clearSelectedTime, preselect with selectFirstItem
 * and read the result with getProgId. The data list and the parent are set only by the
 * two-argument constructor.
 */
package com.zalnenex.listen.ui.coach;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.listen.R;
import com.zalnenex.listen.adapter.TimeFirstAdapter;
import com.zalnenex.listen.model.coach.AppointTimeData;
import com.zalnenex.listen.model.coach.AppointTimeInfo;
import com.selbelia.common.mvp.base.activity.MvpFragment;

import java.util.List;

public class SelectTrainTimeFragment extends MvpFragment<SelectTrainTimeContract.View, SelectTrainTimePresenter> implements SelectTrainTimeContract.View {
    private List<AppointTimeData> dayTimeSpanDataList;
    private CoachAppointFragment parFragment;
    private TimeFirstAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Index pair of the chosen slot. Both are -1 when nothing is chosen, and every method sets or
     * resets them together.
     */
    private int lastFirstPos=-1,lastSecPos=-1;
    /**
     * The list is kept as given and its slot flags are changed in place as the user selects.
     */
    public SelectTrainTimeFragment(List<AppointTimeData> dayTimeSpanDataList, CoachAppointFragment parFragment) {
        this.dayTimeSpanDataList=dayTimeSpanDataList;
        this.parFragment=parFragment;
    }
    /**
     * Leaves dayTimeSpanDataList and parFragment null, so onViewCreated binds no data.
     */
    public SelectTrainTimeFragment(){
    
    }
    
    
    
    @Override
    public void onViewCreated(View view) {
        recyclerView=view.findViewById(R.id.rv);
        adapter=new TimeFirstAdapter(getContext());
        adapter.setOnTimeSelectedListener(new TimeFirstAdapter.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int firstPos, int secPos) {
                // Nothing chosen yet, so the tapped slot becomes the selection and the button is
                // enabled.
                if(lastFirstPos==-1){
                    dayTimeSpanDataList.get(firstPos).getList().get(secPos).setSelected(true);
                    lastFirstPos=firstPos;lastSecPos=secPos;
                    parFragment.changeBtnStatus(true);
                    adapter.notifyDataSetChanged();
                }else{
                    // A second tap on the chosen slot toggles it. For a selected slot, the indexes
                    // reset to -1, changeBtnStatus gets false (the negation is read before
                    // setSelected flips it), and the flag becomes false.
                    if(lastFirstPos==firstPos&&lastSecPos==secPos){//点击的同一个
                        AppointTimeInfo info=dayTimeSpanDataList.get(firstPos).getList().get(secPos);
                        if(info.isSelected()){
                            lastFirstPos=-1;lastSecPos=-1;
                        }
                        parFragment.changeBtnStatus(!info.isSelected());
                        info.setSelected(!info.isSelected());
                        adapter.notifyDataSetChanged();
                    }else{
                        // A different slot was tapped. The old flag is cleared before the new one
                        // is set, so at most one slot carries the selected flag.
                        dayTimeSpanDataList.get(lastFirstPos).getList().get(lastSecPos).setSelected(false);
                        dayTimeSpanDataList.get(firstPos).getList().get(secPos).setSelected(true);
                        parFragment.changeBtnStatus(true);
                        lastFirstPos=firstPos;lastSecPos=secPos;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        LinearLayoutManager manager=new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Preselects slot (0,0) without notifying, because setNewInstance on the next line binds
        // data that is already flagged.
        if(dayTimeSpanDataList!=null&&dayTimeSpanDataList.size()>0){
            selectFirstItem(false);
            adapter.setNewInstance(dayTimeSpanDataList);
        }
       
    }
    
    /**
     * Does nothing when no slot is chosen. Otherwise it clears the flag and indexes and refreshes
     * the list, but leaves the parent's button state unchanged.
     */
    public void clearSelectedTime(){
        if(lastFirstPos==-1&&lastSecPos==-1){
            return;
        }
        AppointTimeInfo info=dayTimeSpanDataList.get(lastFirstPos).getList().get(lastSecPos);
        lastFirstPos=-1;lastSecPos=-1;
        info.setSelected(false);
        adapter.notifyDataSetChanged();
    }
    /**
     * Selects the first slot of the first day when that day has at least one slot, or else
     * disables the parent's button. clearSelectedTime runs first so the previous slot loses its
     * flag. needNotify lets the caller skip the refresh when it binds the data itself.
     */
    public void selectFirstItem(boolean needNotify){
        if(dayTimeSpanDataList!=null&&dayTimeSpanDataList.size()>0&&dayTimeSpanDataList.get(0).getList()!=null
                &&dayTimeSpanDataList.get(0).getList().size()>0){
            clearSelectedTime();
            lastFirstPos=0;lastSecPos=0;
            // lastSecPos is 0 here, so this reads the first slot of the first day.
            AppointTimeInfo info=dayTimeSpanDataList.get(0).getList().get(lastSecPos);
            // A null first slot disables the button and leaves nothing selected.
            if(info==null){
                lastFirstPos=-1;lastSecPos=-1;
                parFragment.changeBtnStatus(false);
            }else {
                parFragment.changeBtnStatus(true);
                info.setSelected(true);
                if(needNotify){
                    adapter.notifyDataSetChanged();
                }
            }
            
        }else{
            parFragment.changeBtnStatus(false);
        }
    }
    /**
     * Public shortcut that always refreshes the list after preselecting.
     */
    public void selectFirstItem(){
        selectFirstItem(true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sel_train_time_fragment;
    }
    
    @Override
    public SelectTrainTimePresenter createPresenter() {
        return new SelectTrainTimePresenter(this);
    }
    
    /**
     * Returns the chosen slot's program id, or an empty string when no slot is chosen.
     */
    public String getProgId(){
        if(-1!=lastFirstPos&&-1!=lastSecPos){
            return dayTimeSpanDataList.get(lastFirstPos).getList().get(lastSecPos).getProgId();
        }
        return "";
    }
}
