/*
 * Plain string constants, one per kind of test-data page, with no logic. Being compile-time
 * constants, they are inlined into the classes that use them, so changing a value needs those
 * classes rebuilt.
 */
package com.teldavia.worker;

/**
 * 试验数据网页路径(拼在ApiConstants.TEST_DATA_BASE_URL之后)
 */
public class TestDataConstants {
    public static final String TRANSFORMER = "transformer";
    public static final String BREAKER = "breaker";
    public static final String CURRENTINSULATION = "currentInsulation";
    public static final String VOLTAGETRANSFORMER = "voltageTransformer";
    public static final String LIGHTINGARRSTER = "lightingArrster";
    public static final String SWITCHGEAR = "switchgear";
    public static final String ELECTRICITY = "electricity";
    public static final String GROUNDDEVICE = "groundDevice";
    public static final String COMPREHENSIVEINSURANCE = "comprehensiveInsurance";
}
