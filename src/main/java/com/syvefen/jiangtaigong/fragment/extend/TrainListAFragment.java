/*
 * Shows one training category: its title, a day count and a number of saved wrong questions read
 * from local storage, and a two-column grid of sub-classes fetched by the category id. The
 * category TrainClassBean arrives in the arguments, is read in onCreateView, and supplies both the
 * header title and the id for getDataList. Tapping a grid item calls getTrainProblemList, which
 * either opens TestStartActivity with the returned problem set or shows a dialog leading to
 * PersonLearnActivity. Tapping the wrong-question area sends the locally stored wrong questions to
 * TestIngErrorActivity. onResume re-reads the counts so they follow changes made while the
 * fragment was hidden.
 */
package com.syvefen.jiangtaigong.fragment.extend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.github.library.ZLog;
import com.syvefen.jiangtaigong.activity.extend.TestIngErrorActivity;
import com.syvefen.jiangtaigong.activity.extend.TestStartActivity;
import com.syvefen.jiangtaigong.activity.mine.PersonLearnActivity;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.extend.TrainListARVAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.databinding.FragmentTrainABinding;
import com.syvefen.jiangtaigong.db.ProblemBeanDaoOpe;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.ProblemAllBean;
import com.syvefen.jiangtaigong.retrofit.response.ProblemBean;
import com.syvefen.jiangtaigong.retrofit.response.TrainClassBean;
import com.syvefen.jiangtaigong.tool.dialog.OnQuitListener;
import com.syvefen.jiangtaigong.tool.dialog.OnSureListener;
import com.syvefen.jiangtaigong.tool.dialog.WhiteModDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainListAFragment extends BaseFragment {

    private FragmentTrainABinding binding;
    private TrainListARVAdapter adapter;
    /**
     * Wrong questions loaded from the local database through ProblemBeanDaoOpe; reloaded in
     * onViewCreated and onResume, so the click handler sends the set read most recently.
     */
    private ArrayList<ProblemBean> errorList;
    /**
     * Replaced as a whole by getDataList; adapter positions index into it.
     */
    private List<TrainClassBean> list = new ArrayList<>();
    /**
     * Category passed via newInstance; its title fills the header and its id drives the class-list
     * request.
     */
    private TrainClassBean bean;

    public static TrainListAFragment newInstance(TrainClassBean bean) {
        TrainListAFragment fragment = new TrainListAFragment();
        Bundle args = new Bundle();
        // The bean is stored as a Parcelable argument, so it is restored with the arguments when
        // the fragment is recreated.
        args.putParcelable("data", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTrainABinding.inflate(inflater, container, false);
        // Read here, before onViewCreated uses bean for the title and getDataList uses its id.
        bean = getArguments().getParcelable("data");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears items kept from an earlier view of this same fragment instance.
        list.clear();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.rvList.setLayoutManager(gridLayoutManager);
        adapter = new TrainListARVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int viewType, int poi) {
                getTrainProblemList(poi);
            }
        });
        binding.rvList.setAdapter(adapter);
        // Marks the grid's size as independent of adapter content changes, and stops it from
        // dispatching nested scrolling.
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setNestedScrollingEnabled(false);
        binding.tvName.setText(bean.getTitle());

        // Day count kept in SPUtils preferences under test_date_time, 0 when unset.
        int time = SPUtils.getInstance().getInt("test_date_time", 0);
        binding.tvTimeLx.setText(String.format("已坚持答题 %d 天", time));

        // Read synchronously from the local database; the list size feeds the count label.
        errorList = ProblemBeanDaoOpe.queryAll(getContext());
        binding.tvErrorCount.setText("已整理错题 " + errorList.size() + " 道");
        // The debouncing listener ignores rapid repeat taps, so a burst of taps opens the test
        // once.
        binding.llError.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Nothing happens when there are no saved wrong questions.
                if (errorList.size() > 0) {
                    for (ProblemBean errorBean : errorList) {
                        // Resets each question's isRight flag to 0 so that no question carries
                        // over an earlier answer state into the test.
                        errorBean.setIsRight(0);
                    }
                    // Stores the start time in preferences under test_start_time before opening
                    // the test.
                    SPUtils.getInstance().put("test_start_time", System.currentTimeMillis());
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("list", errorList);
                    ZLog.eee("errorList.size=" + errorList.size());
                    openActivity(TestIngErrorActivity.class, bundle);
                }
            }
        });

        getDataList();
    }


    private void getTrainProblemList(int position) {
        showProgressDialog();
        // position is captured here and read again when the response arrives, to copy the title.
        apiService.getTrainProblemList(getUserId(), String.valueOf(list.get(position).getId())).enqueue(new Callback<BaseBean<ProblemAllBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ProblemAllBean>> call, Response<BaseBean<ProblemAllBean>> response) {
                dismissProgressDialog();
                // Two checks: HTTP success here, then the API's own code, where 0 means the
                // problem set is returned.
                if (response.isSuccessful()) {
                    if (getActivity() == null){
                        return;
                    }

                    if (response.body().code == 0) {
                        // The tapped class's title is set on the problem set before it is passed
                        // to TestStartActivity.
                        response.body().data.setTitle(list.get(position).getTitle());
                        openActivity(TestStartActivity.class, response.body().data);
                    } else {
                        WhiteModDialog whiteModDialog = new WhiteModDialog(getContext());
                        whiteModDialog.setShowImage(true);
                        whiteModDialog.setContent("开通学习卡\n听名师精讲 刷万道题库");
                        whiteModDialog.setSureStr("立即开通");
                        whiteModDialog.showDialog(new OnSureListener() {
                            @Override
                            public void oClick() {
                                openActivity(PersonLearnActivity.class);
                            }
                        }, new OnQuitListener() {
                            @Override
                            public void oClick() {

                            }
                        }, true);
                    }
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<ProblemAllBean>> call, Throwable e) {
                e.printStackTrace();
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when detached. The try block wraps the view and database reads and logs any
        // exception instead of letting it escape onResume.
        if (getActivity() == null) {
            return;
        }
        try {
            int time = SPUtils.getInstance().getInt("test_date_time", 0);
            binding.tvTimeLx.setText(String.format("已坚持答题 %d 天", time));
            errorList = ProblemBeanDaoOpe.queryAll(getContext());
            ZLog.eee("error.size" + errorList.size());
            binding.tvErrorCount.setText("已整理错题 " + errorList.size() + " 道");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDataList() {
        // Fetches the sub-classes of the category with no paging, so each response replaces the
        // whole list.
        apiService.getTrainClassList(String.valueOf(bean.getId())).enqueue(new Callback<BaseBean<List<TrainClassBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<TrainClassBean>>> call, Response<BaseBean<List<TrainClassBean>>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    if (getActivity() == null){
                        return;
                    }

                    // data may be null; the check below treats null like empty and hides the grid.
                    list = response.body().data;
                    adapter.setData(list);
                    if (list == null || list.isEmpty()) {
                        binding.rvList.setVisibility(View.GONE);
                    } else {
                        binding.rvList.setVisibility(View.VISIBLE);
                    }
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<List<TrainClassBean>>> call, Throwable e) {
                e.printStackTrace();
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view binding when the fragment is destroyed.
        binding = null;
    }

    @Override
    protected int getLayoutId() {
        // the layout is inflated through view binding in onCreateView
        return -1;
    }

    /**
     * Left empty; setup is done in onCreateView and onViewCreated.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
    }
}
