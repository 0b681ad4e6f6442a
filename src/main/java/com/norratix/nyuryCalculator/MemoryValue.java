/*
 * Holds one calculation history entry: an operator string, two BigDecimal operands and a
 * BigDecimal result, all fixed at construction. It also holds two display strings, memory and
 * result, which stay null until their setters are called.
 */
package com.norratix.nyuryCalculator;

import androidx.databinding.BaseObservable;

import java.math.BigDecimal;

/**
 * 計算式履歴情報クラス
 */
public class MemoryValue extends BaseObservable {

    /**
     * 統合型計算式文字列
     */
    public String memory;

    /**
     * 統合型計算結果文字列
     */
    public String result;

    /**
     * 計算式文字列
     */
    public final String ope;

    /**
     * 計算式１
     */
    public final BigDecimal memory1;

    /**
     * 計算式２
     */
    public final BigDecimal memory2;

    /**
     * 計算結果
     */
    public final BigDecimal bdResult;

    /**
     * コンストラクタ
     * @param ope 計算式文字列
     * @param memory1 計算式１
     * @param memory2 計算式２
     * @param bdResult 計算結果
     */
    public MemoryValue(final String ope, final BigDecimal memory1, final BigDecimal memory2, final BigDecimal bdResult) {
        // Only the four final fields are assigned; memory and result are left null.
        this.ope = ope;
        this.memory1 = memory1;
        this.memory2 = memory2;
        this.bdResult = bdResult;
    }

    public String getOpe() {
        return ope;
    }

    public BigDecimal getMemory1() {
        return memory1;
    }

    public BigDecimal getMemory2() {
        return memory2;
    }

    public BigDecimal getBdResult() {
        return bdResult;
    }

    public String getMemory() {
        return memory;
    }

    /**
     * Accepts any string, including null, with no check on its format.
     */
    public void setMemory(final String memory) {
        this.memory = memory;
    }

    public String getResult() {
        return result;
    }

    public void setResult(final String result) {
        this.result = result;
    }

}
