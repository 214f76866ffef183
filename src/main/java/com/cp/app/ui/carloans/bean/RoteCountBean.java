/*
 * Read-only figures with no setters and no constructor, so each stays 0.0 unless something writes
 * the fields directly. All four are doubles.
 */
package com.cp.app.ui.carloans.bean;

/**
 * A loan's figures for a car, down payment and period: down payment, loan amount, total interest and monthly
 * payment.
 */
public class RoteCountBean {
    private double firstPay;
    private double loanAmount;
    private double interest;
    private double monthlyPay;

    public double getFirstPay() {
        return firstPay;
    }

    public double getLoanAmount() {
        return loanAmount;
    }

    public double getInterest() {
        return interest;
    }

    public double getMonthlyPay() {
        return monthlyPay;
    }
}
