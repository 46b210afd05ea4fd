/*
 * Value holder for a single string, ten, set by the constructor.
 */
package com.LannoTec.ngontinh5;

public class MotChuong {
	public String ten;
	public MotChuong(String ten)
	{
		super();
		this.ten=ten;
	}
}
