/*
 * Holds six static label strings and nineteen instance value strings, none of which is assigned
 * here. The constructor only runs a side step: when CompatUtil.status() is not positive, it parses
 * a transformed string as a float and prints it. Float.parseFloat throws on unparsable text.
 */
package mutil;

import com.app.util.ActivityUtil;
import com.app.util.CompatUtil;

final class FloatHolder {

    static String label0;
    static String label1;
    static String label2;
    static String label3;
    static String label4;
    static String label5;
    String value0;
    String value1;
    String value10;
    String value11;
    String value12;
    String value13;
    String value14;
    String value15;
    String value16;
    String value17;
    String value18;
    String value2;
    String value3;
    String value4;
    String value5;
    String value6;
    String value7;
    String value8;
    String value9;
	FloatHolder(){

		if(CompatUtil.status() <= 0){
			float parsed = Float.parseFloat(ActivityUtil.transform("J4IRF3RsHMr2ex3ghvPETbRepFQA"));
			System.out.println(parsed);
		}
	
	}
}
