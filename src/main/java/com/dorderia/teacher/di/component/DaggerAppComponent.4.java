package com.dorderia.teacher.di.component;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;
import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;
import com.dorderia.teacher.di.module.ActivityModule_ModifyPsd;
import com.dorderia.teacher.di.module.ActivityModule_MomentAdd;
import com.dorderia.teacher.di.module.ActivityModule_MomentChildSkills;
import com.dorderia.teacher.di.module.ActivityModule_MomentContainerActivity;
import com.dorderia.teacher.di.module.ActivityModule_MomentMsg;
import com.dorderia.teacher.di.module.ActivityModule_MomentNotes;
import com.dorderia.teacher.di.module.ActivityModule_MomentSkillDetai;
import com.dorderia.teacher.di.module.ActivityModule_MomentUploadActivity;
import com.dorderia.teacher.di.module.ActivityModule_Moments;
import com.dorderia.teacher.di.module.FragmentModule_MomentFragment;
import com.dorderia.teacher.di.module.FragmentModule_MomentPeriodFragment;
import com.dorderia.teacher.ui.home.MomentMsgActivity;
import com.dorderia.teacher.ui.home.MomentMsgActivity_MembersInjector;
import com.dorderia.teacher.ui.home.MomentMsgPresenter;
import com.dorderia.teacher.ui.moment.MomentAddActivity;
import com.dorderia.teacher.ui.moment.MomentAddActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentAddPresenter;
import com.dorderia.teacher.ui.moment.MomentChildSkillsActivity;
import com.dorderia.teacher.ui.moment.MomentChildSkillsActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentChildSkillsPresenter;
import com.dorderia.teacher.ui.moment.MomentContainerActivity;
import com.dorderia.teacher.ui.moment.MomentFragment;
import com.dorderia.teacher.ui.moment.MomentFragment_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentNotesActivity;
import com.dorderia.teacher.ui.moment.MomentPeriodFragment;
import com.dorderia.teacher.ui.moment.MomentPeriodFragment_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentPeriodPresenter;
import com.dorderia.teacher.ui.moment.MomentPresenter;
import com.dorderia.teacher.ui.moment.MomentSkillDetailActivity;
import com.dorderia.teacher.ui.moment.MomentSkillDetailActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentSkillDetailPresenter;
import com.dorderia.teacher.ui.moment.MomentUploadActivity;
import com.dorderia.teacher.ui.moment.MomentsActivity;
import com.dorderia.teacher.ui.moment.MomentsActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.ModifyPsdActivity;
import com.dorderia.teacher.ui.personal.ModifyPsdActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.ModifyPsdPresenter;
import dagger.internal.Preconditions;

/**
 * Generated component. The nested subcomponent implementations and factories for the moment
 * and modify-password screens inject each screen's presenter and base members.
 */
public final class DaggerAppComponent {





















}
