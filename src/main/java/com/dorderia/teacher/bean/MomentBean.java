/*
 * A batch of moments with a hasMore flag and a nullable counter; hasMore is false when absent.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class MomentBean implements Serializable {

    private boolean hasMore;
    private Integer counter;
    private List<Moment> momentList;

    public boolean isHasMore() {
        return hasMore;
    }

    public Integer getCounter() {
        return counter;
    }

    public List<Moment> getMomentList() {
        return momentList;
    }
}
