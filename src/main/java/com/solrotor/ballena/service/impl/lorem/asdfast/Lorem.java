/*
 * Jackson-mapped lorem API response: the generated text and the parameters it reports.
 */
package com.solrotor.ballena.service.impl.lorem.asdfast;

import lombok.Data;

@Data
public class Lorem {
    private String text;
    private RequestParams params;
}
