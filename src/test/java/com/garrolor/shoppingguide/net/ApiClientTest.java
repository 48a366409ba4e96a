package com.garrolor.shoppingguide.net;

import com.garrolor.shoppingguide.AppTest;
import com.garrolor.shoppingguide.page.index.nine.bean.ResponseNineNew;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ApiClientTest extends AppTest {

    @Test
    public void callReachesTheStandInAndParsesItsAnswer() {
        Map<String, Object> map = new HashMap<>();
        map.put("r", ApiParams.build("home/nine-point-nine"));
        ResponseNineNew response = ApiClient.create("http://mapi.example/").getNineNew(ApiParams.build(map, null))
                .toBlocking().first();
        assertEquals(0, response.getStatus());
        assertFalse(response.getData().getCategory().isEmpty());
    }
}
