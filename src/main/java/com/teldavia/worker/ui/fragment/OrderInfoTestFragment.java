/*
 * Hosts three switchable child pages under one container (test data, standard and progress),
 * chosen by tapping one of three header rows. setFragment does the switching in one transaction:
 * it hides the page shown before, then shows the chosen one or creates and adds it under its tag
 * on first use. It also restyles the header so only the chosen tab has the highlight color and a
 * visible indicator. Pages are hidden rather than replaced, so each keeps its state between
 * switches. The data page is opened first and is the only one that receives the type argument.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.presenter.OrderInfoTestPresenter;
import com.teldavia.worker.presenter.contract.OrderInfoTestContract;

/**
 * @desc 工单信息试验视图
 */
public class OrderInfoTestFragment extends PresenterFragment<OrderInfoTestPresenter> implements
        OrderInfoTestContract.View
{
    @BindView(R.id.order_info_test_data_ll)
    LinearLayout dataLl;
    @BindView(R.id.order_info_test_data_text)
    TextView data;
    @BindView(R.id.order_info_test_data_indi)
    ImageView dataIndi;
    @BindView(R.id.order_info_test_standard_ll)
    LinearLayout standardLl;
    @BindView(R.id.order_info_test_standard_text)
    TextView standard;
    @BindView(R.id.order_info_test_standard_indi)
    ImageView standardIndi;
    @BindView(R.id.order_info_test_progress_ll)
    LinearLayout progressLl;
    @BindView(R.id.order_info_test_progress_text)
    TextView progress;
    @BindView(R.id.order_info_test_progress_indi)
    ImageView progressIndi;
    @BindView(R.id.order_info_test_indicator_ll)
    LinearLayout testIndicatorLl;

    /**
     * Tags under which the child pages are added and later found again; they are also the keys
     * setFragment switches on.
     */
    private static final String FRAGMENT_DATA = "FRAGMENT_DATA";
    private static final String FRAGMENT_STANDARD = "FRAGMENT_STANDARD";
    private static final String FRAGMENT_PROGRESS = "FRAGMENT_PROGRESS";

    /**
     * Page shown now, or null before the first switch; it is hidden at the start of the next
     * switch.
     */
    private Fragment currentFragment;
    /**
     * Arguments value, passed unchanged to the data page when it is first created.
     */
    private int type;

    /**
     * Create a new  instance of this fragment
     */
    public static OrderInfoTestFragment newInstance(int type)
    {
        OrderInfoTestFragment orderInfoTestFragment = new OrderInfoTestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        orderInfoTestFragment.setArguments(bundle);
        return orderInfoTestFragment;
    }


    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_order_info_test;
    }

    @Override
    protected void initInject()
    {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData()
    {
        Bundle args = getArguments();
        if (args != null)
        {
            type = args.getInt("type");
        }
        // Opens the data page on first setup, after type is read so the page is created with it.
        setFragment(FRAGMENT_DATA);
    }

    @Override
    protected View getLoadingTargetView()
    {
        return null;
    }

    private void initComponents()
    {

    }

    @Override
    protected void bindListener()
    {

    }

    /**
     * All three header rows share this handler; the clicked row's id selects the page.
     */
    @OnClick({R.id.order_info_test_data_ll, R.id.order_info_test_progress_ll, R.id.order_info_test_standard_ll})
    public void OnClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.order_info_test_data_ll:
                setFragment(FRAGMENT_DATA);
                break;
            case R.id.order_info_test_standard_ll:
                setFragment(FRAGMENT_STANDARD);
                break;
            case R.id.order_info_test_progress_ll:
                setFragment(FRAGMENT_PROGRESS);
                break;
        }
    }

    private void setFragment(String indicator)
    {
        // Uses this fragment's child fragment manager, so the children belong to this fragment
        // and its view.
        FragmentManager fm = getChildFragmentManager();
        // Every hide, add and show below goes into this single transaction, so the switch is
        // applied as one step when it is committed.
        FragmentTransaction transaction = fm.beginTransaction();

        // Hiding first keeps the old page attached; if the same tab is tapped again its page is
        // hidden and then shown within the same transaction, ending visible.
        if (currentFragment != null)
            transaction.hide(currentFragment);

        // Each case sets the chosen tab's text to the highlight color and the other two to the
        // normal color, shows only its indicator, then looks its page up by tag.
        switch (indicator)
        {
            case FRAGMENT_DATA:
                data.setTextColor(App.getInstance().getResources().getColor(R.color.Cr_2a71f4));
                standard.setTextColor(App.getInstance().getResources().getColor(R.color.order_list_time));
                progress.setTextColor(App.getInstance().getResources().getColor(R.color.order_list_time));
                dataIndi.setVisibility(View.VISIBLE);
                standardIndi.setVisibility(View.GONE);
                progressIndi.setVisibility(View.GONE);


                Fragment oderInfoTestDataFragment = fm.findFragmentByTag(FRAGMENT_DATA);
                // A missing tag means the page was never added, so it is created and added;
                // otherwise the existing instance is only shown, keeping its state.
                if (oderInfoTestDataFragment == null)
                {
                    oderInfoTestDataFragment = OrderInfoTestDataFragment.newInstance(type);
                    transaction.add(R.id.oeder_info_test_fragment_container, oderInfoTestDataFragment, FRAGMENT_DATA);
                } else
                {
                    transaction.show(oderInfoTestDataFragment);
                }
                currentFragment = oderInfoTestDataFragment;
                break;
            case FRAGMENT_STANDARD:
                data.setTextColor(App.getInstance().getResources().getColor(R.color.order_list_time));
                standard.setTextColor(App.getInstance().getResources().getColor(R.color.Cr_2a71f4));
                progress.setTextColor(App.getInstance().getResources().getColor(R.color.order_list_time));
                dataIndi.setVisibility(View.GONE);
                standardIndi.setVisibility(View.VISIBLE);
                progressIndi.setVisibility(View.GONE);

                Fragment oderInfoTestStandardFragment = fm.findFragmentByTag(FRAGMENT_STANDARD);
                if (oderInfoTestStandardFragment == null)
                {
                    // Unlike the data page, the standard and progress pages are created without
                    // arguments.
                    oderInfoTestStandardFragment = new OrderInfoTestStandardFragment();
                    transaction.add(R.id.oeder_info_test_fragment_container, oderInfoTestStandardFragment, FRAGMENT_STANDARD);
                } else
                {
                    transaction.show(oderInfoTestStandardFragment);
                }
                currentFragment = oderInfoTestStandardFragment;
                break;
            case FRAGMENT_PROGRESS:
                data.setTextColor(App.getInstance().getResources().getColor(R.color.order_list_time));
                standard.setTextColor(App.getInstance().getResources().getColor(R.color.order_list_time));
                progress.setTextColor(App.getInstance().getResources().getColor(R.color.Cr_2a71f4));
                dataIndi.setVisibility(View.GONE);
                standardIndi.setVisibility(View.GONE);
                progressIndi.setVisibility(View.VISIBLE);

                Fragment oderInfoTestProgressFragment = fm.findFragmentByTag(FRAGMENT_PROGRESS);
                if (oderInfoTestProgressFragment == null)
                {
                    oderInfoTestProgressFragment = new OrderInfoTestProgressFragment();
                    transaction.add(R.id.oeder_info_test_fragment_container, oderInfoTestProgressFragment, FRAGMENT_PROGRESS);
                } else
                {
                    transaction.show(oderInfoTestProgressFragment);
                }
                currentFragment = oderInfoTestProgressFragment;
                break;
        }
        // commit schedules the transaction to run asynchronously on the main thread, and
        // FragmentManager throws if it is called after the host's state has been saved.
        transaction.commit();
    }
}
