package com.tf.cvcalc.base;

import java.beans.PropertyChangeEvent;

/**
 * <tt>NamedPropertyChangeEvent</tt>는 toString에서 소스와 프로퍼티 이름을 보여주는 {@link java.beans.PropertyChangeEvent}이다.
 */
public class NamedPropertyChangeEvent extends PropertyChangeEvent {
  /**
   * 프로퍼티 변경 이벤트를 생성한다.
   *
   * @param source the bean that fired the event
   * @param propertyName the programmatic name of the property
   *      that was changed
   * @param oldValue the old value of the property
   * @param newValue the new value of the property
   */
  public NamedPropertyChangeEvent(Object source, String propertyName, Object oldValue, Object newValue){
    super(source, propertyName, oldValue, newValue);
  }


  /**
   * Only the source and property name are shown; old and new values are left out, so two events
   * differing only in value print the same.
   */
  public String toString(){
    String retStr = "[source = " + source + "]";
    retStr += "[pName = " + getPropertyName() + "]";
    return retStr;
  }
}
