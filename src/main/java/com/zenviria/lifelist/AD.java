/*
 * Holds a fixed set of link strings in public static fields and hands one out at random through
 * getADUrl. Each call draws a fresh number and maps it to one field through an if-else chain. The
 * field is read at that moment, so code that reassigns one of these non-final fields changes what
 * later calls return. The class keeps no instance state; every member is static and is used
 * without creating an object.
 */
package com.zenviria.lifelist;

import java.util.Random;

public class AD {
    /**
     * Public, static and non-final, so any class can read this field or replace its value at run
     * time; the same holds for each link field below.
     */
    public static String url = "https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BAPUJK1olXDYDZBoCUBVIMzZNXhpXVhgcFR0DFxcIWDoXSQVJQ0BCSg4PTRNQV3ENfiARWQUKMzUeUhseZTpsEzkWG1VCUTkOaglJHTdXTg9cQl9HCANTWxtEVzJ6QgtKAlJfWBsYTU8fFD9ddQVAUQMyMwMkbB5ke2Zrej1ANV53Ni5HchFRY2MEK1gUXg4BXV1bC0MnA24JG18VWwMEUW5tCE4nSAEJK1kVXAYDVlZcDUonA2kLGFoSXw8CUFxUCXsQA2Y4QA57Ww5VBA5ZWkIRADgPTGslbQUyU15UHE1lQj0cHSklbQQyV25tCkoWB2Y4K2slbQ";

    /**
     * Returned when the draw in getADUrl is 1, and also by the final return in that method.
     */
    public static String url1 = "https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BAOQJK1olXDYDZBoCUBVIMzZNXhpXVhgcDwYCXhxDXHBTTkRHA1ocDBsJVEVTbT9aXjVUUUJdDAACFBtFRjdPQx5dSkJdDAACZgpHVTtmQw4ZXgcHUl5eHxtCbTFdF14lHUVLFw0cSS13dzNrXz1zLkRiFCc2eEcbM2wJGFMWVAUEV1ZtCEoWA2sIHV4TWDYyVFttQyUWM20IGlsUWAMAVlltCE0UAGgPE10VVAUGVG5aCEInWDpmHVNCDVYGBldbCxwQVF84K1glWgYLQFgvSRkDBR04K1gVbQUyZFxcCU8eM184K2s";

    /**
     * Returned for draws of both 10 and 11 in getADUrl.
     */
    public static String url10 = "https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BAOMJK1olXDYDZBoCUBVIMzZNXhpXVhgcDwYCXhxDXHBTTkRHA1ocDBsJVEVTbT9aXjVUUUJdDAACFBtFRjdPQx5dSkJdDAACZgpHVTtmQw4ZXgYBVFhKWB55XToEHmtSOFN7AA0eaShDGRl4Xwx1AwJbAwIbBEcnAG4LE1gcXgABXG5dCUoXB28OHl0QbTYCUW4WZkonAW8JG1oQWAQGVG5dDkgUBGkJGFwUXAQDZFldAXtMVgEOEwxFDQJQXVheX0xAM184GGsSXQ8WUiwcWl8RcV84GFslXjYyVl9cDEInM184Kw";

    public static String url11 = "https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BAMsJK1olXDYDZBoCUBVIMzZNXhpXVhgcEh4fFxBCHD1WR0VUBVlUChpDSh9FWTdVRhwWQ15dAQoUFwlORjNVFQtAM1hXWFttUyJqcQpQTRh3A0ZWTiBfWipAVS5jTVcZbQUDV1ZeAUgRAGc4G1oUXQICUltbDXsnA2o4UDUUbQQCVV5cDU4VB2w4G10WXgEEVVxcD0IQAV8PG1IlBlNsUlYKWBsTUWYOGAwSCjYyZF1tD0seF2l6WgkBW3QyZF9tC3snAW4JH1IlbTYyZA";


    public static String url2 = "https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BAOQJK1olXDYDZBoCUBVIMzZNXhpXVhgcDwYCXhxDXHBTTkRHA1ocDBsJVEVTbT9aXjVUUUJdDAACFBtFRjdPQx5dSkJdDAACZgpHVTtmQw4ZXgcHVllYHxtCbTFdF14lKn5eMF4GDSB1XCdQfBplFXx6FFclTkcbM2wJGFMWVAUEV1ZtCEoWA2sIHV4TWDYyVFttQyUWM20IGlsUWAMAVlhtCE0UAGgPE10TWQ8BUW5aCEInWDpmHVNCDVYGBldbCxwQVF84K1glWgYLQFgvSRkDBR04K1gVbQUyZFxcCU8eM184K2s";

    public static String url3 = "https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BAOQJK1olXDYDZBoCUBVIMzZNXhpXVhgcDwYCXhxDXHBTTkRHA1ocDBsJVEVTbT9aXjVUUUJdDAACFBtFRjdPQx5dSkJdDAACZgpHVTtmQw4ZXgEAVVldHxtCbTFdF14lH1BkDlZHdAt3SC8BRStpPGFYNUAlaEcbM2wJGFMWVAUEV1ZtCEoWA2sIHV4TWDYyVFttQyUWM20IGlsUWAMAVldtCE0UAGgPE1ISWQIFU25aCEInWDpmHVNCDVYGBldbCxwQVF84K1glWgYLQFgvSRkDBR04K1gVbQUyZFxcCU8eM184K2s";

    public static String url4 = "https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BAOMJK1olXDYDZBoCUBVIMzZNXhpXVhgcDwYCXhxDXHBTTkRHA1ocDBsJVEVTbT9aXjVUUUJdDAACFBtFRjdPQx5dSkJdDAACZgpHVTtmQw4ZXwcEVlhKWB55XToEHmtqG3prDVsJWCtkGSRRWg9TLQAABAstBEcnAG4LE1gcXgABXG5dCUoXB28OHl0QbTYCUW4WZkonAW8JG1oQWAQAXG5dDkgUBGgAE1gXXwUAZFldAXtMVgEOEwxFDQJQXVheX0xAM184GGsSXQ8WUiwcWl8RcV84GFslXjYyVl9cDEInM184Kw";

    public static String url5 = "https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BAOMJK1olXDYDZBoCUBVIMzZNXhpXVhgcDwYCXhxDXHBTTkRHA1ocDBsJVEVTbT9aXjVUUUJdDAACFBtFRjdPQx5dSkJdDAACZgpHVTtmQw4ZXgYGUllKWB55XToEHmsUFEZpUioaeClyUzVKHloWIHwGLRk9BEcnAG4LE1gcXgABXG5dCUoXB28OHl0QbTYCUW4WZkonAW8JG1oQWAQHVW5dDkgUBGgAE1IVVQ8CZFldAXtMVgEOEwxFDQJQXVheX0xAM184GGsSXQ8WUiwcWl8RcV84GFslXjYyVl9cDEInM184Kw";

    public static String url6 = "https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BAOQJK1olXDYDZBoCUBVIMzZNXhpXVhgcDwYCXhxDXHBTTkRHA1ocDBsJVEVTbT9aXjVUUUJdDAACFBtFRjdPQx5dSkJdDAACZgpHVTtmQw4ZXgEAVFZcHxtCbTFdF14lBgNRMQgBCwJ0dD9uWgFHQ3xwJAkCXkcbM2wJGFMWVAUEV1ZtCEoWA2sIHV4TWDYyVFttQyUWM20IGlsUWAMAUV1tCE0UAGgOGloXXwILVG5aCEInWDpmHVNCDVYGBldbCxwQVF84K1glWgYLQFgvSRkDBR04K1gVbQUyZFxcCU8eM184K2s";

    public static String url7 = "https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BAOMJK1olXDYDZBoCUBVIMzZNXhpXVhgcDwYCXhxDXHBTTkRHA1ocDBsJVEVTbT9aXjVUUUJdDAACFBtFRjdPQx5dSkJdDAACZgpHVTtmQw4ZXgcCV1pKWB55XToEHmtrJmd9NgMabC5iZTYIGQVWGQVjHVo9BEcnAG4LE1gcXgABXG5dCUoXB28OHl0QbTYCUW4WZkonAW8JG1oQWAQHUG5dDkgUBGkJGlISWwEBZFldAXtMVgEOEwxFDQJQXVheX0xAM184GGsSXQ8WUiwcWl8RcV84GFslXjYyVl9cDEInM184Kw";

    public static String url8 = "https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BAOMJK1olXDYDZBoCUBVIMzZNXhpXVhgcDwYCXhxDXHBTTkRHA1ocDBsJVEVTbT9aXjVUUUJdDAACFBtFRjdPQx5dSkJdDAACZgpHVTtmQw4ZXgcDVlxKWB55XToEHmtAGg9bKyomci5XfTdVRVhBLg4BNB89BEcnAG4LE1gcXgABXG5dCUoXB28OHl0QbTYCUW4WZkonAW8JG1oQWAQHXW5dDkgUBGkJG10XXgMBZFldAXtMVgEOEwxFDQJQXVheX0xAM184GGsSXQ8WUiwcWl8RcV84GFslXjYyVl9cDEInM184Kw";

    public static String url9 = "https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BAOMJK1olXDYDZBoCUBVIMzZNXhpXVhgcDwYCXhxDXHBTTkRHA1ocDBsJVEVTbT9aXjVUUUJdDAACFBtFRjdPQx5dSkJdDAACZgpHVTtmQw4ZXgcDVl1KWB55XToEHmscCV1BAUQcdylrAAhWXiNII20AEV4LBEcnAG4LE1gcXgABXG5dCUoXB28OHl0QbTYCUW4WZkonAW8JG1oQWAQGVW5dDkgUBGkJGFsRWAEDZFldAXtMVgEOEwxFDQJQXVheX0xAM184GGsSXQ8WUiwcWl8RcV84GFslXjYyVl9cDEInM184Kw";

    /**
     * Builds a new Random on each call, draws one number and walks the if-else chain until a
     * branch matches that number. It returns the matching field's current value, which may be null
     * if some caller has assigned null to that field.
     */
    public static String getADUrl(){
        // nextInt(11) gives 0 to 10 inclusive, so adding 1 yields 1 to 11, each equally likely.
        // For example, a draw of 4 becomes 5 and selects url5.
        int num = new Random().nextInt(11) + 1;
        if (num==1){
            return url1;
        }else if (num==2){
            return url2;
        }else if (num==3){
            return url3;
        }else if (num==4){
            return url4;
        }else if (num==5){
            return url5;
        }else if (num==6){
            return url6;
        }else if (num==7){
            return url7;
        }else if (num==8){
            return url8;
        }else if (num==9){
            return url9;
        }else if (num==10){
            // Draws of 10 and 11 both land on url10, so url10 comes back with probability 2/11.
            // Each of url1 through url9 comes back with probability 1/11.
            return url10;
        }else if (num==11){
            return url10;
        }
        // Java requires a return on every path out of the method. The chain above already matches
        // each value from 1 to 11, which is the full range the draw produces.
        return url1;
    }
}
