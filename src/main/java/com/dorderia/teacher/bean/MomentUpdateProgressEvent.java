/*
 * Event wrapping one Moment, set at construction and read through getMoment.
 */
package com.dorderia.teacher.bean;

public class MomentUpdateProgressEvent {
    public MomentUpdateProgressEvent(Moment moment) {
        this.moment = moment;
    }

    Moment moment;

    public Moment getMoment() {
        return moment;
    }
}
