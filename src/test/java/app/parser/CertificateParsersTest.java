/*
 * Feeds fixed JSON strings to the three request parsers and checks the typed results they return.
 * ID card fields are found by their keys under words_result, the bank card type code maps to an
 * enum, and text lines come back as an ordered list. A reply carrying error_code is thrown as
 * ApiException instead.
 */
package app.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.result.BankCardResult;
import api.result.GeneralResult;
import api.result.IdCardResult;
import app.exception.ApiException;

/** Recognition answers (ID card, bank card, text) as the certificate and OCR screens get them. */
@RunWith(RobolectricTestRunner.class)
public class CertificateParsersTest {

    @Test
    public void idCardFieldsComeFromWordsResult() throws Exception {
        // An ID card's words_result is an object keyed by field name, and the parser is built for
        // the front side.
        IdCardResult r = new IdCardRequest("front").parse("{\"log_id\":7,\"words_result_num\":2,"
                + "\"words_result\":{\"姓名\":{\"words\":\"张三\"},\"公民身份号码\":{\"words\":\"110101\"}}}");
        assertEquals(2, r.getWordsResultNumber());
        assertEquals("张三", r.getName());
        assertEquals("110101", r.getIdNumber());
        // The absent address field reads as null, not as an empty string.
        assertEquals(null, r.getAddress());
    }

    @Test
    public void bankCardTypeMapsFromItsCode() throws Exception {
        BankCardResult r = new BankCardRequest().parse("{\"result\":{\"bank_card_number\":\"6222 0000\","
                + "\"bank_card_type\":2,\"bank_name\":\"工商银行\"}}");
        // Type code 2 maps to Credit.
        assertEquals(BankCardResult.BankCardType.Credit, r.getBankCardType());
        assertEquals("6222 0000", r.getBankCardNumber());
    }

    @Test
    public void textLinesKeepTheirOrder() throws Exception {
        // Here words_result is an array, unlike the keyed object in the ID card reply.
        GeneralResult r = new IdentifyRequest().parse("{\"words_result_num\":2,"
                + "\"words_result\":[{\"words\":\"a\"},{\"words\":\"b\"}]}");
        assertEquals("b", r.getWords_result().get(1).getWords());
    }

    @Test
    public void serviceErrorBecomesApiException() {
        try {
            new BankCardRequest().parse("{\"error_code\":17,\"error_msg\":\"limit reached\"}");
            // This line is reached only if parse returns instead of throwing.
            fail();
        } catch (ApiException e) {
            assertEquals(17, e.getError_code());
        }
    }
}
