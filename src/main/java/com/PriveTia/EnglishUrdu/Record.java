/*
 * Holds one dictionary entry as three mutable strings: an English word, its description and its
 * Urdu meaning. The activities fill these from parsed asset lines and read them through the
 * getters.
 */
package com.PriveTia.EnglishUrdu;

public class Record {
String english;
String discription;
String urdu;

Record(String english1, String discription1, String urdu1)
{
	this.english=english1;
	this.discription=discription1;
	this.urdu=urdu1;
}
public String get_english()
{
    return this.english;
}
public String get_discription()
{
    return this.discription;
}
public String get_urdu()
{
    return this.urdu;
}
public void set_english(String  english1)
{
    this.english =  english1;
}
public void set_discription(String  discription1)
{
    this.discription =  discription1;
}
public void set_urdu(String  urdu1)
{
    this.urdu =  urdu1;
}
}
