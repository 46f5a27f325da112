/*
 * Base activity that installs the contact screen layout through GT's data-binding utility and
 * copies each view from the returned binding into a public field for subclasses. initView must run
 * via super before a subclass uses any view field; it also stores the binding object and then
 * obtains a view model from the same utility. The binding and the view model can also be replaced
 * later through the setter and bindingViewModel.
 */
package com.velbetec.hnn.ui.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellavio.gt.GT;

/**
 * VM is the view-model type; ContactUsActivity extends the raw type, so for it viewModel is typed
 * as Object.
 */
public class ContactUsActivityBinding<VM> extends GT.GT_Activity.DataBindingActivity {
    public View title2;
    public ConstraintLayout cl_service;
    public TextView tv_service;
    public TextView tv_serviceData;
    public ImageView iv_callUp;
    public ConstraintLayout cl_QQ;
    public TextView tv_QQ;
    public TextView tv_QQData;
    public TextView tv_QQData2;
    public ConstraintLayout cl_mailbox;
    public TextView tv_mailbox;
    public TextView tv_mailboxData;
    public TextView tv_mailboxData2;
    public ConstraintLayout cl_workingHours;
    public TextView tv_workingHours;
    public TextView tv_workingHoursData;
    public ConstraintLayout cl_site;
    public TextView tv_site;
    public TextView tv_siteData;
    public RelativeLayout layout_title;
    public ImageView iv_title_back;
    public TextView tv_layout_title;
    public LinearLayout layout_title_right;
    public TextView tv_title_right;
    public ImageView iv_title_right;
    protected VM viewModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ContactUsActivityBinding contactUsActivityBinding;
        // The cast expects GT.DataBindingUtil.setContentView to return a ContactUsActivityBinding
        // for this activity; any other returned type throws ClassCastException here.
        contactUsActivityBinding = (ContactUsActivityBinding) GT.DataBindingUtil.setContentView(this);
        this.contactUsActivityBinding = contactUsActivityBinding;
        // When the binding is null, none of the copies happen and every view field stays null, so
        // a subclass such as ContactUsActivity calling tv_layout_title.setText would then throw
        // NullPointerException.
        if (contactUsActivityBinding != null) {
            title2 = contactUsActivityBinding.title2;
            cl_service = contactUsActivityBinding.cl_service;
            tv_service = contactUsActivityBinding.tv_service;
            tv_serviceData = contactUsActivityBinding.tv_serviceData;
            iv_callUp = contactUsActivityBinding.iv_callUp;
            cl_QQ = contactUsActivityBinding.cl_QQ;
            tv_QQ = contactUsActivityBinding.tv_QQ;
            tv_QQData = contactUsActivityBinding.tv_QQData;
            tv_QQData2 = contactUsActivityBinding.tv_QQData2;
            cl_mailbox = contactUsActivityBinding.cl_mailbox;
            tv_mailbox = contactUsActivityBinding.tv_mailbox;
            tv_mailboxData = contactUsActivityBinding.tv_mailboxData;
            tv_mailboxData2 = contactUsActivityBinding.tv_mailboxData2;
            cl_workingHours = contactUsActivityBinding.cl_workingHours;
            tv_workingHours = contactUsActivityBinding.tv_workingHours;
            tv_workingHoursData = contactUsActivityBinding.tv_workingHoursData;
            cl_site = contactUsActivityBinding.cl_site;
            tv_site = contactUsActivityBinding.tv_site;
            tv_siteData = contactUsActivityBinding.tv_siteData;
            layout_title = contactUsActivityBinding.layout_title;
            iv_title_back = contactUsActivityBinding.iv_title_back;
            tv_layout_title = contactUsActivityBinding.tv_layout_title;
            layout_title_right = contactUsActivityBinding.layout_title_right;
            tv_title_right = contactUsActivityBinding.tv_title_right;
            iv_title_right = contactUsActivityBinding.iv_title_right;
        }
        // Runs after the views are copied, whether or not the binding was null, and overwrites any
        // value set earlier through bindingViewModel.
        viewModel = GT.DataBindingUtil.dataBinding(this);
    }

    private ContactUsActivityBinding contactUsActivityBinding;

    public ContactUsActivityBinding getContactUsActivityBinding() {
        return contactUsActivityBinding;
    }

    /**
     * Only replaces the stored binding reference; the view fields already copied in initView keep
     * pointing at the old views.
     */
    public void setContactUsActivityBinding(ContactUsActivityBinding contactUsActivityBinding) {
        this.contactUsActivityBinding = contactUsActivityBinding;
    }

    public void bindingViewModel(VM viewModel) {
        this.viewModel = viewModel;

    }
}
