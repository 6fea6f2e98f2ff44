/*
 * Groups instrument data under the nested DataBean, which pairs a name with a list of
 * SpecificationBean entries, each holding an int id and a text specification; the outer class has
 * no members of its own.
 */
package com.teldavia.worker.model.bean.neworder;

import java.util.List;

public class InstrumentBean {

    /**
     * An instrument with its specifications.
     */
    public static class DataBean {

        private String name;
        private List<SpecificationBean> specification;

        public String getName() {
            return name;
        }

        public List<SpecificationBean> getSpecification() {
            return specification;
        }

        public static class SpecificationBean {

            private int id;
            private String specification;

            public int getId() {
                return id;
            }

            public String getSpecification() {
                return specification;
            }
        }
    }
}
