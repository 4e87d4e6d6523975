/*
 * Holds the fields of one bank card recognition reply, each set through its setter and null until
 * set, with the card type kept as an enum rather than the raw id. The class is Serializable with
 * no declared serialVersionUID, so changing its fields changes the computed one.
 */
package api.result;

import java.io.Serializable;

/**
 * 银行卡识别结果 (OCR bankcard): number, type, bank, holder and valid date from "result".
 */
public class BankCardResult extends BaseResult implements Serializable {

    /** bank_card_type: 0 unknown, 1 debit card, 2 credit card. */
    public enum BankCardType {
        Unknown, Debit, Credit;

        /**
         * Any id other than 1 or 2, including 0, negative or unknown values, maps to Unknown, so
         * this never returns null.
         */
        public static BankCardType fromId(int id) {
            if (id == 1) {
                return Debit;
            } else if (id == 2) {
                return Credit;
            }
            return Unknown;
        }
    }

    private String bankCardNumber;
    private BankCardType bankCardType;
    private String bankName;
    private String holderName;
    private String validDate;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(BankCardType bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Reads the value stored by setHolderName.
     */
    public String getHolderHame() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
