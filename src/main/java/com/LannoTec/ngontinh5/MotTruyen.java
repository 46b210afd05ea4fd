/*
 * Pairs an int, hinh, with a string, ten, both set by the constructor.
 */
package com.LannoTec.ngontinh5;

public class MotTruyen {
	public int hinh;
	public String ten;
	
	public MotTruyen(int hinh,String ten)
	{
		super();
		this.hinh=hinh;
		this.ten=ten;
		
	}

}
