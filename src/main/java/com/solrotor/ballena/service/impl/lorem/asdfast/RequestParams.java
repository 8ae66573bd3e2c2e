/*
 * Data holder for the three lorem request parameters, all kept as strings.
 */
package com.solrotor.ballena.service.impl.lorem.asdfast;

import lombok.Data;

@Data
public class RequestParams {
    private String type;
    private String length;
    private String startLorem;
}
