/*
 * Prepares children for per-skill rating. getChildBeanList attaches one shared skill list to every
 * child in place and returns a new list holding the same child objects. getSelectStudents builds
 * detached copies of the children and their skills, and fills each copied skill's rating guide
 * from the matching child-and-skill rating. Both return an empty list for null or empty input.
 */
package com.dorderia.teacher.ui.moment.adpater;

import com.dorderia.teacher.bean.ChildInfoBean;
import com.dorderia.teacher.bean.MomentSkillRating;
import com.dorderia.teacher.bean.SkillBean;

import java.util.ArrayList;

public class ChildInfoListUtils {
    public static ArrayList<ChildInfoBean> getChildBeanList(ArrayList<SkillBean> skillBeanList, ArrayList<ChildInfoBean> childInfoBeanList){
        ArrayList<ChildInfoBean> list = new ArrayList<>();
        if(childInfoBeanList != null && childInfoBeanList.size() > 0){
            for(ChildInfoBean ch : childInfoBeanList){
                // Every child receives the same list reference, so editing a skill through one
                // child shows through all of them.
                ch.setSelectSkills(skillBeanList);
            }
        }

        if(childInfoBeanList != null){
            list.addAll(childInfoBeanList);
        }
        return list;
    }

    public static ArrayList<ChildInfoBean> getSelectStudents(ArrayList<ChildInfoBean> childInfoBeanList, ArrayList<MomentSkillRating> momentSkillRatingList){
        ArrayList<ChildInfoBean> list = new ArrayList<>();
        if(childInfoBeanList != null && childInfoBeanList.size() > 0){

            for (int ctemp = 0; ctemp < childInfoBeanList.size(); ctemp++) {
                ChildInfoBean childInfoBeanItem = childInfoBeanList.get(ctemp);
                // Fresh child and skill objects keep the ratings written here from reaching the
                // input children, which may share skill objects set by getChildBeanList.
                ChildInfoBean newbean = new ChildInfoBean();
                String childId = childInfoBeanItem.getChildId();

                ArrayList<SkillBean> sSkills = childInfoBeanItem.getSelectSkills();
                ArrayList<SkillBean> skillBeans = new ArrayList<>();

                if (sSkills != null && sSkills.size() > 0) {
                    for (SkillBean bean : sSkills) {
                        // Only these six fields are copied; other skill fields, such as the
                        // checked flag, are not carried over.
                        SkillBean skillBean = new SkillBean();
                        skillBean.setRatingGuideId(bean.getRatingGuideId());
                        skillBean.setRatingGuideName(bean.getRatingGuideName());
                        skillBean.setDomainColor(bean.getDomainColor());
                        skillBean.setSkillId(bean.getSkillId());
                        skillBean.setSkillName(bean.getSkillName());
                        skillBean.setSkillShortName(bean.getSkillShortName());
                        skillBeans.add(skillBean);
                    }
                }

                if(skillBeans.size() > 0){
                    for(SkillBean skillBean  : skillBeans){
                        String skillId1 = skillBean.getSkillId();
                        if(momentSkillRatingList != null && momentSkillRatingList.size() > 0){
                            // The first match wins. For child c1 with skill s1 and ratings
                            // (c2,s1,g1), (c1,s1,g2), (c1,s1,g3), the copy gets g2. With no match,
                            // the skill keeps the guide copied from the input.
                            for(MomentSkillRating rating : momentSkillRatingList){
                                String childId1 = rating.getChildId();
                                String skillId2 = rating.getSkillId();
                                if(childId.equals(childId1) && skillId1.equals(skillId2)){
                                    String ratingGuideId = rating.getRatingGuideId();
                                    String ratingGuideName = rating.getRatingGuideName();
                                    skillBean.setRatingGuideId(ratingGuideId);
                                    skillBean.setRatingGuideName(ratingGuideName);
                                    break;
                                }
                            }
                        }
                    }

                    // A child with no skills gets no setSelectSkills call, so its copy keeps
                    // whatever list the ChildInfoBean constructor leaves.
                    newbean.setSelectSkills(skillBeans);
                }

                // Only identity and display fields are carried over to the copy.
                newbean.setChildId(childId);
                newbean.setFirstName(childInfoBeanItem.getFirstName());
                newbean.setLastName(childInfoBeanItem.getLastName());
                newbean.setHeadUrl(childInfoBeanItem.getHeadUrl());
                newbean.setPaChildId(childInfoBeanItem.getPaChildId());
                newbean.setNick(childInfoBeanItem.getNick());

                list.add(newbean);
            }

        }
        return list;
    }
}
