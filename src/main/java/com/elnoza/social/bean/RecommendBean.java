/*
 * Wraps a list of recommended users together with paging data. Each ModelsBean is a TaInfoBean
 * profile that also carries age_scope and income_txt.
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendBean implements Serializable {
    private List<ModelsBean> models;

    public List<ModelsBean> getModels() {
        return models;
    }

    public void setModels(List<ModelsBean> models) {
        this.models = models;
    }

    /**
     * Reuses SquareBean's PagesBean type, so this wrapper reads totalCount the same way the square
     * feed does; it has a getter but no setter.
     */
    private SquareBean.ListBean.PagesBean pages;
    public SquareBean.ListBean.PagesBean getPages() { return pages; }

    /** A recommended user: the profile fields of TaInfoBean plus the age range. */
    public static class ModelsBean extends TaInfoBean {
        private String age_scope;

        public String getAge_scope() {
            return age_scope;
        }

        public void setAge_scope(String age_scope) {
            this.age_scope = age_scope;
        }

        private String income_txt;
        public String getIncome_txt() { return income_txt; }
    }
}
