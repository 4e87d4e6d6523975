/*
 * Holds the fields of one identity card recognition reply as plain properties, each written
 * through its setter. The class is Serializable with no declared serialVersionUID, so adding or
 * removing a field changes the computed one, and instances serialized before the change no longer
 * deserialize.
 */
package api.result;

import java.io.Serializable;

/**
 * 身份证识别结果 (OCR idcard, front side): the fields read from words_result, and how many there
 * were. A field the service did not return stays null.
 */
public class IdCardResult extends BaseResult implements Serializable {

    /**
     * Stays 0 until set; it is the count the reply reported and is not checked against how many
     * fields here are non-null.
     */
    private int wordsResultNumber; // words_result_num
    /**
     * Stored as given; this class checks no side value and sets no default.
     */
    private String idCardSide;
    private String name; // 姓名
    private String gender; // 性别
    private String ethnic; // 民族
    private String birthday; // 出生
    private String address; // 住址
    private String idNumber; // 公民身份号码

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    public void setWordsResultNumber(int wordsResultNumber) {
        this.wordsResultNumber = wordsResultNumber;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }
}
