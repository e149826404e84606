package io.dcloud.lvbao;

// This file shows one slice of the R class, the resource-identifier holder. This slice
// covers the nested id constants from tv_create_case through tv_lawyer_update.
public final class R {
    public static final class id {
        
        public static final int tv_create_case=0x7f0912d1;
        
        public static final int tv_create_case_time=0x7f0912d2;
        
        public static final int tv_create_caseno=0x7f0912d3;
        
        public static final int tv_create_cases=0x7f0912d4;
        
        public static final int tv_create_endtime=0x7f0912d5;
        
        public static final int tv_create_file=0x7f0912d6;
        
        public static final int tv_create_link=0x7f0912d7;
        
        public static final int tv_create_msggroup=0x7f0912d8;
        
        public static final int tv_create_name=0x7f0912d9;
        
        public static final int tv_create_order=0x7f0912da;
        
        public static final int tv_create_starttime=0x7f0912db;
        
        public static final int tv_create_team=0x7f0912dc;
        
        public static final int tv_create_time=0x7f0912dd;
        
        public static final int tv_create_user=0x7f0912de;
        
        public static final int tv_createcase_task=0x7f0912df;
        
        public static final int tv_createcase_time=0x7f0912e0;
        
        public static final int tv_createcasegroup_time=0x7f0912e1;
        
        public static final int tv_createinfo=0x7f0912e2;
        
        public static final int tv_createname=0x7f0912e3;
        
        public static final int tv_createteam=0x7f0912e4;
        
        public static final int tv_createteamdes=0x7f0912e5;
        
        public static final int tv_createtime=0x7f0912e6;
        
        public static final int tv_creator_team_name=0x7f0912e7;
        
        public static final int tv_credit_code=0x7f0912e8;
        
        public static final int tv_credit_no_data=0x7f0912e9;
        
        public static final int tv_credited_time=0x7f0912ea;
        
        public static final int tv_currency=0x7f0912eb;
        
        public static final int tv_current_amount=0x7f0912ec;
        
        public static final int tv_current_amount_total=0x7f0912ed;
        
        public static final int tv_current_available=0x7f0912ee;
        
        public static final int tv_current_brought=0x7f0912ef;
        
        public static final int tv_current_expenditure=0x7f0912f0;
        
        public static final int tv_current_expenditure_subtotal=0x7f0912f1;
        
        public static final int tv_current_income=0x7f0912f2;
        
        public static final int tv_current_income_des=0x7f0912f3;
        
        public static final int tv_current_income_subtotal=0x7f0912f4;
        
        public static final int tv_current_payable=0x7f0912f5;
        
        public static final int tv_current_payable_subtotal=0x7f0912f6;
        
        public static final int tv_cuser_name=0x7f0912f7;
        
        public static final int tv_customer=0x7f0912f8;
        
        public static final int tv_customer_address=0x7f0912f9;
        
        public static final int tv_customer_age=0x7f0912fa;
        
        public static final int tv_customer_and_member=0x7f0912fb;
        
        public static final int tv_customer_appoint=0x7f0912fc;
        
        public static final int tv_customer_birthday=0x7f0912fd;
        
        public static final int tv_customer_card=0x7f0912fe;
        
        public static final int tv_customer_caseno=0x7f0912ff;
        
        public static final int tv_customer_conditions=0x7f091300;
        
        public static final int tv_customer_confines=0x7f091301;
        
        public static final int tv_customer_contact=0x7f091302;
        
        public static final int tv_customer_count=0x7f091303;
        
        public static final int tv_customer_des=0x7f091304;
        
        public static final int tv_customer_econKind=0x7f091305;
        
        public static final int tv_customer_email=0x7f091306;
        
        public static final int tv_customer_english=0x7f091307;
        
        public static final int tv_customer_from=0x7f091308;
        
        public static final int tv_customer_gender=0x7f091309;
        
        public static final int tv_customer_idCard=0x7f09130a;
        
        public static final int tv_customer_idcard=0x7f09130b;
        
        public static final int tv_customer_impression=0x7f09130c;
        
        public static final int tv_customer_is_listed=0x7f09130d;
        
        public static final int tv_customer_lastcaseno=0x7f09130e;
        
        public static final int tv_customer_license=0x7f09130f;
        
        public static final int tv_customer_listed=0x7f091310;
        
        public static final int tv_customer_mail=0x7f091311;
        
        public static final int tv_customer_mustinput=0x7f091312;
        
        public static final int tv_customer_name=0x7f091313;
        
        public static final int tv_customer_name_des=0x7f091314;
        
        public static final int tv_customer_name_english=0x7f091315;
        
        public static final int tv_customer_namedes=0x7f091316;
        
        public static final int tv_customer_nametitle=0x7f091317;
        
        public static final int tv_customer_nation=0x7f091318;
        
        public static final int tv_customer_no=0x7f091319;
        
        public static final int tv_customer_organ=0x7f09131a;
        
        public static final int tv_customer_person=0x7f09131b;
        
        public static final int tv_customer_phone=0x7f09131c;
        
        public static final int tv_customer_phone_status=0x7f09131d;
        
        public static final int tv_customer_remark=0x7f09131e;
        
        public static final int tv_customer_status=0x7f09131f;
        
        public static final int tv_customer_tag=0x7f091320;
        
        public static final int tv_customer_tagview=0x7f091321;
        
        public static final int tv_customer_type=0x7f091322;
        
        public static final int tv_customername=0x7f091323;
        
        public static final int tv_customername_des=0x7f091324;
        
        public static final int tv_customertype=0x7f091325;
        
        public static final int tv_data=0x7f091326;
        
        public static final int tv_date=0x7f091327;
        
        public static final int tv_date_title=0x7f091328;
        
        public static final int tv_day=0x7f091329;
        
        public static final int tv_day_interval=0x7f09132a;
        
        public static final int tv_day_time=0x7f09132b;
        
        public static final int tv_daydes=0x7f09132c;
        
        public static final int tv_daytime=0x7f09132d;
        
        public static final int tv_deal=0x7f09132e;
        
        public static final int tv_declaration_hours=0x7f09132f;
        
        public static final int tv_deduct_amount=0x7f091330;
        
        public static final int tv_deduct_category=0x7f091331;
        
        public static final int tv_deduct_category_des=0x7f091332;
        
        public static final int tv_deduct_item_name=0x7f091333;
        
        public static final int tv_delay_time=0x7f091334;
        
        public static final int tv_delaytime=0x7f091335;
        
        public static final int tv_delete=0x7f091336;
        
        public static final int tv_delete_case=0x7f091337;
        
        public static final int tv_delete_domore=0x7f091338;
        
        public static final int tv_delete_openstate=0x7f091339;
        
        public static final int tv_derive=0x7f09133a;
        
        public static final int tv_des=0x7f09133b;
        
        public static final int tv_des_safetype=0x7f09133c;
        
        public static final int tv_des_value=0x7f09133d;
        
        public static final int tv_desbiaodi_type=0x7f09133e;
        
        public static final int tv_description=0x7f09133f;
        
        public static final int tv_despoint=0x7f091340;
        
        public static final int tv_dessafe_guard=0x7f091341;
        
        public static final int tv_detail=0x7f091342;
        
        public static final int tv_detail_title=0x7f091343;
        
        public static final int tv_difference_amount=0x7f091344;
        
        public static final int tv_diligence_company=0x7f091345;
        
        public static final int tv_diligence_purpose=0x7f091346;
        
        public static final int tv_diligence_time=0x7f091347;
        
        public static final int tv_direction=0x7f091348;
        
        public static final int tv_disclaimer=0x7f091349;
        
        public static final int tv_discuss=0x7f09134a;
        
        public static final int tv_discuss_content=0x7f09134b;
        
        public static final int tv_discuss_count=0x7f09134c;
        
        public static final int tv_discuss_delete=0x7f09134d;
        
        public static final int tv_discuss_file=0x7f09134e;
        
        public static final int tv_discuss_quote_content=0x7f09134f;
        
        public static final int tv_discuss_time=0x7f091350;
        
        public static final int tv_distribute_type=0x7f091351;
        
        public static final int tv_distribute_user=0x7f091352;
        
        public static final int tv_divide_type=0x7f091353;
        
        public static final int tv_diycase_close_value=0x7f091354;
        
        public static final int tv_diyfield=0x7f091355;
        
        public static final int tv_diyfield_remark=0x7f091356;
        
        public static final int tv_document_num_mustinput=0x7f091357;
        
        public static final int tv_doing_notinfo=0x7f091358;
        
        public static final int tv_done_chart=0x7f091359;
        
        public static final int tv_down_link=0x7f09135b;
        
        public static final int tv_down_template=0x7f09135c;
        
        public static final int tv_down_ticket=0x7f09135d;
        
        public static final int tv_download_progress=0x7f09135e;
        
        public static final int tv_draft_me=0x7f09135f;
        
        public static final int tv_drafts=0x7f091360;
        
        public static final int tv_duration=0x7f091361;
        
        public static final int tv_dutynum=0x7f091362;
        
        public static final int tv_dutynum_des=0x7f091363;
        
        public static final int tv_dutynum_mustinput=0x7f091364;
        
        public static final int tv_edit=0x7f091365;
        
        public static final int tv_edit_company=0x7f091366;
        
        public static final int tv_edit_company_compile=0x7f091367;
        
        public static final int tv_effective=0x7f091368;
        
        public static final int tv_effectivedate=0x7f091369;
        
        public static final int tv_email=0x7f09136a;
        
        public static final int tv_end_location=0x7f09136b;
        
        public static final int tv_end_page=0x7f09136c;
        
        public static final int tv_end_sealscope=0x7f09136d;
        
        public static final int tv_end_time=0x7f09136e;
        
        public static final int tv_end_timevalue=0x7f09136f;
        
        public static final int tv_endjudge_time=0x7f091370;
        
        public static final int tv_endtime=0x7f091371;
        
        public static final int tv_english_name=0x7f091372;
        
        public static final int tv_enterprise_type=0x7f091373;
        
        public static final int tv_entry_date=0x7f091374;
        
        public static final int tv_entry_max_time=0x7f091375;
        
        public static final int tv_entry_min_time=0x7f091376;
        
        public static final int tv_entry_name=0x7f091377;
        
        public static final int tv_establish_time=0x7f091378;
        
        public static final int tv_evidencename=0x7f091379;
        
        public static final int tv_examine_max_time=0x7f09137a;
        
        public static final int tv_examine_min_time=0x7f09137b;
        
        public static final int tv_exchange_mode=0x7f09137c;
        
        public static final int tv_exchange_rate=0x7f09137d;
        
        public static final int tv_expense_category=0x7f09137e;
        
        public static final int tv_expense_category_des=0x7f09137f;
        
        public static final int tv_expense_category_must=0x7f091380;
        
        public static final int tv_expense_reason=0x7f091381;
        
        public static final int tv_expense_reasonvalue=0x7f091382;
        
        public static final int tv_expense_type=0x7f091383;
        
        public static final int tv_expense_type_must=0x7f091384;
        
        public static final int tv_expense_typedes=0x7f091385;
        
        public static final int tv_expire_time=0x7f091386;
        
        public static final int tv_expiry_date=0x7f091387;
        
        public static final int tv_explain=0x7f091388;
        
        public static final int tv_express_no=0x7f091389;
        
        public static final int tv_fact_reason=0x7f09138a;
        
        public static final int tv_familiar=0x7f09138b;
        
        public static final int tv_familiar_team=0x7f09138c;
        
        public static final int tv_familiar_user=0x7f09138d;
        
        public static final int tv_fee_agreement=0x7f09138e;
        
        public static final int tv_fee_collected=0x7f09138f;
        
        public static final int tv_fee_des=0x7f091390;
        
        public static final int tv_fee_percent=0x7f091391;
        
        public static final int tv_fee_ticket=0x7f091392;
        
        public static final int tv_fee_time=0x7f091393;
        
        public static final int tv_fee_wait=0x7f091394;
        
        public static final int tv_feed_content=0x7f091395;
        
        public static final int tv_feeremark=0x7f091396;
        
        public static final int tv_feeremark_des=0x7f091397;
        
        public static final int tv_feeremark_must=0x7f091398;
        
        public static final int tv_feetype=0x7f091399;
        
        public static final int tv_fieid_title=0x7f09139a;
        
        public static final int tv_field_name=0x7f09139b;
        
        public static final int tv_field_text=0x7f09139c;
        
        public static final int tv_field_time=0x7f09139d;
        
        public static final int tv_file_abolish=0x7f09139e;
        
        public static final int tv_file_box_name=0x7f09139f;
        
        public static final int tv_file_content=0x7f0913a0;
        
        public static final int tv_file_count=0x7f0913a1;
        
        public static final int tv_file_createuser=0x7f0913a2;
        
        public static final int tv_file_des=0x7f0913a3;
        
        public static final int tv_file_doc_num=0x7f0913a4;
        
        public static final int tv_file_down=0x7f0913a5;
        
        public static final int tv_file_must=0x7f0913a6;
        
        public static final int tv_file_mustinput=0x7f0913a7;
        
        public static final int tv_file_mustinput_des=0x7f0913a8;
        
        public static final int tv_file_name=0x7f0913a9;
        
        public static final int tv_file_names=0x7f0913aa;
        
        public static final int tv_file_no=0x7f0913ab;
        
        public static final int tv_file_num=0x7f0913ac;
        
        public static final int tv_file_private=0x7f0913ad;
        
        public static final int tv_file_public=0x7f0913ae;
        
        public static final int tv_file_result=0x7f0913af;
        
        public static final int tv_file_rule=0x7f0913b0;
        
        public static final int tv_file_seal=0x7f0913b1;
        
        public static final int tv_file_sealtime=0x7f0913b2;
        
        public static final int tv_file_size=0x7f0913b3;
        
        public static final int tv_file_source=0x7f0913b4;
        
        public static final int tv_file_status=0x7f0913b5;
        
        public static final int tv_file_submitcompile=0x7f0913b6;
        
        public static final int tv_file_time=0x7f0913b7;
        
        public static final int tv_file_title=0x7f0913b8;
        
        public static final int tv_file_title_des=0x7f0913b9;
        
        public static final int tv_file_type=0x7f0913ba;
        
        public static final int tv_filebox=0x7f0913bb;
        
        public static final int tv_filebox_des=0x7f0913bc;
        
        public static final int tv_filebox_name=0x7f0913bd;
        
        public static final int tv_fileboxname=0x7f0913be;
        
        public static final int tv_filecount=0x7f0913bf;
        
        public static final int tv_filedelete=0x7f0913c0;
        
        public static final int tv_filedown=0x7f0913c1;
        
        public static final int tv_filename=0x7f0913c2;
        
        public static final int tv_filesource=0x7f0913c3;
        
        public static final int tv_filestatus=0x7f0913c4;
        
        public static final int tv_filetime=0x7f0913c5;
        
        public static final int tv_filetype=0x7f0913c6;
        
        public static final int tv_final_case=0x7f0913c7;
        
        public static final int tv_final_cases=0x7f0913c8;
        
        public static final int tv_finance=0x7f0913c9;
        
        public static final int tv_financedes=0x7f0913ca;
        
        public static final int tv_financial_reject=0x7f0913cb;
        
        public static final int tv_finish=0x7f0913cc;
        
        public static final int tv_finish_case=0x7f0913cd;
        
        public static final int tv_finish_law=0x7f0913ce;
        
        public static final int tv_finish_meet=0x7f0913cf;
        
        public static final int tv_finish_rate=0x7f0913d0;
        
        public static final int tv_finish_task=0x7f0913d1;
        
        public static final int tv_finish_time=0x7f0913d2;
        
        public static final int tv_finishcase=0x7f0913d3;
        
        public static final int tv_finishdes=0x7f0913d4;
        
        public static final int tv_finishtime=0x7f0913d5;
        
        public static final int tv_firm_name=0x7f0913d6;
        
        public static final int tv_first_receiver=0x7f0913d7;
        
        public static final int tv_fixed_bill_notinfo=0x7f0913d8;
        
        public static final int tv_flowtask_name=0x7f0913d9;
        
        public static final int tv_follow=0x7f0913da;
        
        public static final int tv_follow_chart=0x7f0913db;
        
        public static final int tv_follow_count=0x7f0913dc;
        
        public static final int tv_follow_info=0x7f0913dd;
        
        public static final int tv_follow_info_value=0x7f0913de;
        
        public static final int tv_follow_status=0x7f0913df;
        
        public static final int tv_follow_times=0x7f0913e0;
        
        public static final int tv_follow_user=0x7f0913e1;
        
        public static final int tv_follow_user_des=0x7f0913e2;
        
        public static final int tv_followstatus=0x7f0913e3;
        
        public static final int tv_force_read=0x7f0913e4;
        
        public static final int tv_forget_pwd=0x7f0913e5;
        
        public static final int tv_friend_name=0x7f0913e6;
        
        public static final int tv_function=0x7f0913e7;
        
        public static final int tv_function_addicon=0x7f0913e8;
        
        public static final int tv_function_deleteicon=0x7f0913e9;
        
        public static final int tv_function_des=0x7f0913ea;
        
        public static final int tv_function_title=0x7f0913eb;
        
        public static final int tv_get_fee=0x7f0913ec;
        
        public static final int tv_get_feedes=0x7f0913ed;
        
        public static final int tv_getlvbao=0x7f0913ee;
        
        public static final int tv_getmoney=0x7f0913ef;
        
        public static final int tv_goout_case=0x7f0913f0;
        
        public static final int tv_group_count=0x7f0913f1;
        
        public static final int tv_group_name=0x7f0913f2;
        
        public static final int tv_guaranteed_amount=0x7f0913f4;
        
        public static final int tv_guaranteed_type=0x7f0913f5;
        
        public static final int tv_handling_fee=0x7f0913f6;
        
        public static final int tv_happen_des=0x7f0913f7;
        
        public static final int tv_happen_time=0x7f0913f8;
        
        public static final int tv_happen_timedes=0x7f0913f9;
        
        public static final int tv_happentime=0x7f0913fa;
        
        public static final int tv_hascash=0x7f0913fb;
        
        public static final int tv_have_progress=0x7f0913fc;
        
        public static final int tv_have_ticket=0x7f0913fd;
        
        public static final int tv_head_text=0x7f0913fe;
        
        public static final int tv_hearplace=0x7f0913ff;
        
        public static final int tv_hearresult=0x7f091400;
        
        public static final int tv_high=0x7f091401;
        
        public static final int tv_hint_textdes=0x7f091402;
        
        public static final int tv_history_bill=0x7f091403;
        
        public static final int tv_history_compile=0x7f091404;
        
        public static final int tv_holder_idno=0x7f091405;
        
        public static final int tv_hour_unit=0x7f091406;
        
        public static final int tv_iagree=0x7f091407;
        
        public static final int tv_idcard_must=0x7f091408;
        
        public static final int tv_iknow=0x7f091409;
        
        public static final int tv_imgaddress=0x7f09140a;
        
        public static final int tv_imgbank=0x7f09140b;
        
        public static final int tv_imgbankaccount=0x7f09140c;
        
        public static final int tv_imgcount=0x7f09140d;
        
        public static final int tv_imgnum=0x7f09140e;
        
        public static final int tv_imgphone=0x7f09140f;
        
        public static final int tv_imgupload=0x7f091410;
        
        public static final int tv_import_end=0x7f091411;
        
        public static final int tv_import_start=0x7f091412;
        
        public static final int tv_impression_desnum=0x7f091413;
        
        public static final int tv_ims_case_no=0x7f091414;
        
        public static final int tv_income_deduct_amount_total=0x7f091415;
        
        public static final int tv_income_ratio=0x7f091416;
        
        public static final int tv_income_title=0x7f091417;
        
        public static final int tv_income_value=0x7f091418;
        
        public static final int tv_incomedes=0x7f091419;
        
        public static final int tv_incomevalue=0x7f09141a;
        
        public static final int tv_indictment_task=0x7f09141b;
        
        public static final int tv_indictment_time=0x7f09141c;
        
        public static final int tv_indirect_count=0x7f09141d;
        
        public static final int tv_industry=0x7f09141e;
        
        public static final int tv_initial_amount=0x7f09141f;
        
        public static final int tv_initial_amount_total=0x7f091420;
        
        public static final int tv_input_amount=0x7f091421;
        
        public static final int tv_input_diyfield=0x7f091422;
        
        public static final int tv_input_num=0x7f091423;
        
        public static final int tv_input_search=0x7f091424;
        
        public static final int tv_input_textone=0x7f091425;
        
        public static final int tv_input_texttwo=0x7f091426;
        
        public static final int tv_input_title=0x7f091427;
        
        public static final int tv_inpute=0x7f091428;
        
        public static final int tv_inputnum=0x7f091429;
        
        public static final int tv_installment=0x7f09142a;
        
        public static final int tv_intention=0x7f09142b;
        
        public static final int tv_intentionLevel=0x7f09142c;
        
        public static final int tv_intention_level=0x7f09142d;
        
        public static final int tv_interest=0x7f09142e;
        
        public static final int tv_internal_case=0x7f09142f;
        
        public static final int tv_invite_amount=0x7f091430;
        
        public static final int tv_invite_count=0x7f091431;
        
        public static final int tv_invite_count_value=0x7f091432;
        
        public static final int tv_invite_date=0x7f091433;
        
        public static final int tv_invite_date_mustinput=0x7f091434;
        
        public static final int tv_invite_end_max_time=0x7f091435;
        
        public static final int tv_invite_end_min_time=0x7f091436;
        
        public static final int tv_invite_enddate=0x7f091437;
        
        public static final int tv_invite_enddate_mustinput=0x7f091438;
        
        public static final int tv_invite_finishtime=0x7f091439;
        
        public static final int tv_invite_max_time=0x7f09143a;
        
        public static final int tv_invite_min_time=0x7f09143b;
        
        public static final int tv_invite_name=0x7f09143c;
        
        public static final int tv_invite_no=0x7f09143d;
        
        public static final int tv_invite_num=0x7f09143e;
        
        public static final int tv_invite_reason=0x7f09143f;
        
        public static final int tv_invite_status=0x7f091440;
        
        public static final int tv_invite_sure=0x7f091441;
        
        public static final int tv_invite_time=0x7f091442;
        
        public static final int tv_invite_type=0x7f091443;
        
        public static final int tv_invite_unit=0x7f091444;
        
        public static final int tv_invitetender_company=0x7f091445;
        
        public static final int tv_invitetender_no=0x7f091446;
        
        public static final int tv_invitetender_time=0x7f091447;
        
        public static final int tv_invoice_amount=0x7f091448;
        
        public static final int tv_invoice_company=0x7f091449;
        
        public static final int tv_invoice_date=0x7f09144a;
        
        public static final int tv_invoice_idcard=0x7f09144b;
        
        public static final int tv_invoice_idcard_des=0x7f09144c;
        
        public static final int tv_invoice_num=0x7f09144d;
        
        public static final int tv_invoice_number=0x7f09144e;
        
        public static final int tv_invoice_status=0x7f09144f;
        
        public static final int tv_invoice_title=0x7f091450;
        
        public static final int tv_invoice_type=0x7f091451;
        
        public static final int tv_invoice_unpaid=0x7f091452;
        
        public static final int tv_inweek=0x7f091453;
        
        public static final int tv_is_claim=0x7f091454;
        
        public static final int tv_is_read=0x7f091455;
        
        public static final int tv_isbuy_process=0x7f091456;
        
        public static final int tv_islaw_help=0x7f091457;
        
        public static final int tv_isparty=0x7f091458;
        
        public static final int tv_isshow_hide=0x7f091459;
        
        public static final int tv_isshowmore=0x7f09145a;
        
        public static final int tv_isshowmores=0x7f09145b;
        
        public static final int tv_item_num=0x7f09145c;
        
        public static final int tv_join_case=0x7f09145d;
        
        public static final int tv_join_count=0x7f09145e;
        
        public static final int tv_join_lawyer=0x7f09145f;
        
        public static final int tv_joincase=0x7f091460;
        
        public static final int tv_jointeam=0x7f091462;
        
        public static final int tv_jointeamdes=0x7f091463;
        
        public static final int tv_journal_screen=0x7f091464;
        
        public static final int tv_judge=0x7f091465;
        
        public static final int tv_judge_phone=0x7f091466;
        
        public static final int tv_judgement_time=0x7f091467;
        
        public static final int tv_judgement_type=0x7f091468;
        
        public static final int tv_judgement_type_mustinput=0x7f091469;
        
        public static final int tv_judgment_time=0x7f09146a;
        
        public static final int tv_jump_page=0x7f09146b;
        
        public static final int tv_jump_sign_name=0x7f09146c;
        
        public static final int tv_juridical_person=0x7f09146d;
        
        public static final int tv_justice=0x7f09146e;
        
        public static final int tv_keysearch=0x7f09146f;
        
        public static final int tv_keyword_type=0x7f091470;
        
        public static final int tv_keyword_value=0x7f091471;
        
        public static final int tv_kpi=0x7f091472;
        
        public static final int tv_label=0x7f091473;
        
        public static final int tv_law=0x7f091474;
        
        public static final int tv_law_casereason=0x7f091475;
        
        public static final int tv_law_company=0x7f091476;
        
        public static final int tv_law_count=0x7f091477;
        
        public static final int tv_law_date=0x7f091478;
        
        public static final int tv_law_des=0x7f091479;
        
        public static final int tv_law_firm_name=0x7f09147a;
        
        public static final int tv_law_group=0x7f09147b;
        
        public static final int tv_law_principal=0x7f09147c;
        
        public static final int tv_law_status=0x7f09147d;
        
        public static final int tv_law_time=0x7f09147e;
        
        public static final int tv_law_title=0x7f09147f;
        
        public static final int tv_law_type=0x7f091480;
        
        public static final int tv_lawdes=0x7f091481;
        
        public static final int tv_lawer=0x7f091482;
        
        public static final int tv_lawerone=0x7f091483;
        
        public static final int tv_lawgroup=0x7f091484;
        
        public static final int tv_lawsuit=0x7f091485;
        
        public static final int tv_lawsuit_grade=0x7f091486;
        
        public static final int tv_lawsuit_grade_des=0x7f091487;
        
        public static final int tv_lawtype=0x7f091488;
        
        public static final int tv_lawwork_addp=0x7f091489;
        
        public static final int tv_lawwork_journal=0x7f09148a;
        
        public static final int tv_lawwork_schedule=0x7f09148b;
        
        public static final int tv_lawwork_status=0x7f09148c;
        
        public static final int tv_lawyer=0x7f09148d;
        
        public static final int tv_lawyer_address=0x7f09148e;
        
        public static final int tv_lawyer_apply=0x7f09148f;
        
        public static final int tv_lawyer_company=0x7f091490;
        
        public static final int tv_lawyer_compile=0x7f091491;
        
        public static final int tv_lawyer_count=0x7f091492;
        
        public static final int tv_lawyer_des=0x7f091493;
        
        public static final int tv_lawyer_fee=0x7f091494;
        
        public static final int tv_lawyer_mail=0x7f091495;
        
        public static final int tv_lawyer_name=0x7f091496;
        
        public static final int tv_lawyer_namevalue=0x7f091497;
        
        public static final int tv_lawyer_phone=0x7f091498;
        
        public static final int tv_lawyer_reason=0x7f091499;
        
        public static final int tv_lawyer_reason_num=0x7f09149a;
        
        public static final int tv_lawyer_type=0x7f09149b;
        
        public static final int tv_lawyer_update=0x7f09149c;
        
    }
}
