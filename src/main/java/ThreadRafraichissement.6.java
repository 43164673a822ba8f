public class ThreadRafraichissement extends Thread{
	

	 StructInst 				struct_inst;
	 StructExploi 				struct_exploi;
	 
	 Easy_control_web_applet 	applet;
	 
	 
	    
	    private void rafraich_onglet_energie(){
	         
	          String 		 temp_aff =""; 
	          
	          
	          if ((struct_exploi.general[0]&12) == 4)
	          { 
	        	  applet.mode_hiver.setBackground(applet.rouge); 
	        	  applet.mode_ete.setBackground(applet.font); 
	        	  applet.mode_hg.setBackground(applet.font); 
	        	  applet.derog_zone1.setEnabled(true);
	        	  applet.derog_zone2.setEnabled(true); 
	        	  applet.derog_zone3.setEnabled(true);
	        	  applet.derog_zone4.setEnabled(true);
	        	  applet.derog_zone5.setEnabled(true);
	        	  applet.derog_zone6.setEnabled(true);
	        	  applet.derog_zone7.setEnabled(true);
	        	  applet.derog_zone8.setEnabled(true);
	        	  
	        	  }
	          else if ((struct_exploi.general[0]&12) == 8)
	          { 
	        	  applet.mode_hiver.setBackground(applet.font);
	        	  applet.mode_ete.setBackground(applet.rouge); 
	        	  applet.mode_hg.setBackground(applet.font); 
	        	  applet.derog_zone1.setEnabled(true); 
	        	  applet.derog_zone2.setEnabled(true);
	        	  applet.derog_zone3.setEnabled(true); 
	        	  applet.derog_zone4.setEnabled(true);
	        	  applet.derog_zone5.setEnabled(true);
	        	  applet.derog_zone6.setEnabled(true);
	        	  applet.derog_zone7.setEnabled(true); 
	        	  applet.derog_zone8.setEnabled(true); }
	          else if ((struct_exploi.general[0]&12) == 12)
	          { 
	        	  applet.mode_hiver.setBackground(applet.font); 
	        	  applet.mode_ete.setBackground(applet.font); 
	        	  applet.mode_hg.setBackground(applet.rouge); 
	        	  applet.derog_zone1.setEnabled(false);
	        	  applet.derog_zone2.setEnabled(false); 
	        	  applet.derog_zone3.setEnabled(false); 
	        	  applet.derog_zone4.setEnabled(false); 
	        	  applet.derog_zone5.setEnabled(false); 
	        	  applet.derog_zone6.setEnabled(false);
	        	  applet.derog_zone7.setEnabled(false); 
	        	  applet.derog_zone8.setEnabled(false); }
	       
	          
	          if ((struct_exploi.ECS&0x40) != 0)
	        	  applet.cumul1_sort.setBackground(applet.rouge); 
	            else
	            	applet.cumul1_sort.setBackground(applet.font);
	          
	          if ((struct_exploi.ECS&0x10) != 0)
	        	  applet.cumul2_sort.setBackground(applet.rouge);
	          else
	        	  applet.cumul2_sort.setBackground(applet.font);
	          
	          if ((struct_exploi.ECS&0x04) != 0)
	        	  applet.cumul3_sort.setBackground(applet.rouge);
	          	else
	          		applet.cumul3_sort.setBackground(applet.font);
	          
	          if ((struct_exploi.ECS&0x01) != 0)
	        	  applet.cumul4_sort.setBackground(applet.rouge);
	          else
	        	  applet.cumul4_sort.setBackground(applet.font);
	          
	          
	         
	          
	          if ((struct_exploi.ECS&0x80) == 0)
	        	  applet.cumul1_etat.setText("Auto"); 
	          else 
	          {
	        	  if ((struct_exploi.ECS&0x40) != 0) 
	        		  applet.cumul1_etat.setText("Dérogé"); 
	        	  else 
	        		  applet.cumul1_etat.setText("Délesté");
	          } 
	          if ((struct_exploi.ECS&0x20) == 0)
	        	  applet.cumul2_etat.setText("Auto"); 
	          else 
	          {
	        	  if ((struct_exploi.ECS&0x10) != 0) 
	        		  applet.cumul2_etat.setText("Dérogé"); 
	        	  else 
	        		  applet.cumul2_etat.setText("Délesté");
	          } 
	          if ((struct_exploi.ECS&0x08) == 0)
	        	  applet.cumul3_etat.setText("Auto"); 
	          else 
	          {
	        	  if ((struct_exploi.ECS&0x04) != 0) 
	        		  applet.cumul3_etat.setText("Dérogé"); 
	        	  else 
	        		  applet.cumul3_etat.setText("Délesté");
	          } 
	          if ((struct_exploi.ECS&0x02) == 0)
	        	  applet.cumul4_etat.setText("Auto"); 
	          else 
	          {
	        	  if ((struct_exploi.ECS&0x01) != 0) 
	        		  applet.cumul4_etat.setText("Dérogé"); 
	        	  else 
	        		  applet.cumul4_etat.setText("Délesté");
	          } 
	          int masque=1;
	          int derogation = 0;
	          int val_temp=0;
	          
	          for (int i=0 ; i < 8 ; i ++)
	          {
	        	  val_temp=(((struct_exploi.zones_ch_cl[i*2]&3)<<8) + (struct_exploi.zones_ch_cl[(i*2)+1]&0xFF));
	        	  
	        	  if (i == 7)
	        		  if ((struct_inst.param_chaud&0x80)!= 0)
	        			  val_temp+=440;
	        	  
	        	  
	        	     
	        	  if (val_temp < 354)
	        	  {
	        		  temp_aff="-"; 
	        		  val_temp=354-val_temp; 
	        	  }
	        	  else 
	        	  { 
	        		  temp_aff="+"; 
	        		  val_temp=(val_temp-354); 
	        	  }
	        		
	        		
	        		  temp_aff= temp_aff + (val_temp/10);
	        		  temp_aff= temp_aff + ",";
	        		  temp_aff= temp_aff + (val_temp%10); 
	        		  temp_aff= temp_aff +"°C";
	        		

	        	   switch (i)
	        	   {
		        	   case 0:
	
		        		  applet.temp_zone1.setText(temp_aff);
		        		  
		        		  
		        		  if ((struct_exploi.general[0]&12) == 12)
		        		  {
		        			  applet.etat_zone1.setText("Hors Gel");
		        			  applet.etat_zone1.setBackground(applet.blanc);
		        		  }
		        		  else
		        			  
		        		  { 
		        			  if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x40)
			        		  	{
			        			  applet.etat_zone1.setText("Absence"); 
			        			  applet.etat_zone1.setBackground(applet.bleu);
			        		  	}
					        else if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x80)
						        {
					        	  applet.etat_zone1.setText("Présence"); 
					        	  applet.etat_zone1.setBackground(applet.vert);
						        }
					        else
						        {
					        	  applet.etat_zone1.setText("Confort"); 
					        	  applet.etat_zone1.setBackground(applet.rouge);
						        }
					        	  
				       }
		        		
		        		  if ((struct_exploi.zones_ch_cl[i*2]&0x08)== 0)
		        			  applet.etat_sort_zone1.setBackground(applet.font);
		        		  else 
		        		  {
		        			  if ((struct_exploi.general[0]&4)== 0)
		        				  applet.etat_sort_zone1.setBackground(applet.bleu);
		        			  else 
		        				  applet.etat_sort_zone1.setBackground(applet.rouge);
		        		  }
		        		  
		        		  if ((struct_exploi.zones_ch_cl[i*2]&0x20)!= 0)
		        			  applet.etat_seuil_zone1.setBackground(applet.bleu);
		        		  else 
		        			  {
		        			  if ((struct_exploi.zones_ch_cl[i*2]&0x10)!= 0)
		        				  applet.etat_seuil_zone1.setBackground(applet.rouge);
		        			  else 
		        				  applet.etat_seuil_zone1.setBackground(applet.font);
		        		  		} 
		        		  
		        		  
		        		  applet.modification_tread_rafraich=true;
		                 
		        		  if ((struct_exploi.derogation[0] & 7) < 5) 
		                        derogation = (struct_exploi.derogation[0] & 7); 
		        		  else derogation = ((struct_exploi.derogation[0] & 56) >> 3)+5;
		                
		        		  applet.derog_zone1.setSelectedIndex(derogation-1);
		                  applet.modification_tread_rafraich=false; 
		        		  
		                  
		                  masque=1<<i;
		                  if ((struct_exploi.zones_ch_cl[i*2]&0x04)!= 0)
		                	  applet.zone1_delest_gaspi.setText("Anti-gaspillage");
		                  else
		                  {
		                	  if ((struct_exploi.delest & masque)!= 0)
		                		  applet.zone1_delest_gaspi.setText("Délestée");
		                	  else
		                		  applet.zone1_delest_gaspi.setText("-");
		                  }
		                  
		                
		        		  
		        		  break;
		        	   
		        	   case 1 : 
		     
		        		  applet.temp_zone2.setText(temp_aff); 
		        		  
		        		  
		        		  if ((struct_exploi.general[0]&12) == 12)
		        		  {
		        			  applet.etat_zone2.setText("Hors Gel"); 
		        			  applet.etat_zone2.setBackground(applet.blanc);
		        		  }
		        		  else
		        		  {
		        			  if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x40)
			        		  	{
			        			  applet.etat_zone2.setText("Absence");
			        			  applet.etat_zone2.setBackground(applet.bleu);
			        		  	}
					        else if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x80)
						        {
					        	  applet.etat_zone2.setText("Présence"); 
					        	  applet.etat_zone2.setBackground(applet.vert);
						        }
					        else
						        {
					        	  applet.etat_zone2.setText("Confort");
					        	  applet.etat_zone2.setBackground(applet.rouge);
						        }
		        		  }
		        		  
		        		  if ((struct_exploi.zones_ch_cl[i*2]&0x08)== 0)
		        			  applet.etat_sort_zone2.setBackground(applet.font);
		        		  else 
		        		  {
		        			  if ((struct_exploi.general[0]&4)== 0)
		        				  applet.etat_sort_zone2.setBackground(applet.bleu);
		        			  else 
		        				  applet.etat_sort_zone2.setBackground(applet.rouge);
		        		  }
		        		  
		        		  if ((struct_exploi.zones_ch_cl[i*2]&0x20)!= 0)
		        			  applet.etat_seuil_zone2.setBackground(applet.bleu);
		        		  else 
		        			  {
		        			  if ((struct_exploi.zones_ch_cl[i*2]&0x10)!= 0)
		        				  applet.etat_seuil_zone2.setBackground(applet.rouge);
		        			  else 
		        				  applet.etat_seuil_zone2.setBackground(applet.font);
		        		  		} 
		        		  
		        		  
		        		  applet.modification_tread_rafraich=true;
		                  if ((struct_exploi.derogation[1] & 7) < 5) 
		                         derogation = (struct_exploi.derogation[1] & 7); 
		                  else derogation = ((struct_exploi.derogation[1] & 56) >> 3)+5;
		                  applet.derog_zone2.setSelectedIndex(derogation-1);
		                  applet.modification_tread_rafraich=false;  
		                  
		                  
		                  masque=1<<i;
		                  if ((struct_exploi.zones_ch_cl[i*2]&0x04)!= 0)
		                      applet.zone2_delest_gaspi.setText("Anti-gaspillage");
		                  else
		                  {
		                       if ((struct_exploi.delest & masque)!= 0)
		                    	   applet.zone2_delest_gaspi.setText("Délestée");
		                       else
		                    	   applet.zone2_delest_gaspi.setText("-");
		                  }
		                  
		                  break;
		        	   
		        	   case 2 :
		        		   
		        		  applet.temp_zone3.setText(temp_aff); 
		        		  
		        		  if ((struct_exploi.general[0]&12) == 12)
		        		  {
		        			  applet.etat_zone3.setText("Hors Gel"); 
		        			  applet.etat_zone3.setBackground(applet.blanc);
		        		  }
		        		  else
		        		  {
		        			  if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x40)
			        		  	{
			        			  applet.etat_zone3.setText("Absence");
			        			  applet.etat_zone3.setBackground(applet.bleu);
			        		  	}
					        else if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x80)
						        {
					        	  applet.etat_zone3.setText("Présence"); 
					        	  applet.etat_zone3.setBackground(applet.vert);
						        }
					        else
						        {
					        	  applet.etat_zone3.setText("Confort");
					        	  applet.etat_zone3.setBackground(applet.rouge);
						        }
		        		  }
		        		  
		        		  if ((struct_exploi.zones_ch_cl[i*2]&0x08)== 0)
		        			  applet.etat_sort_zone3.setBackground(applet.font);
		        		  else 
		        		  {
		        			  if ((struct_exploi.general[0]&4)== 0)
		        				  applet.etat_sort_zone3.setBackground(applet.bleu);
		        			  else 
		        				  applet.etat_sort_zone3.setBackground(applet.rouge);
		        		  }
		        		  
		        		  if ((struct_exploi.zones_ch_cl[i*2]&0x20)!= 0)
		        			  applet.etat_seuil_zone3.setBackground(applet.bleu);
		        		  else 
		        			  {
		        			  if ((struct_exploi.zones_ch_cl[i*2]&0x10)!= 0)
		        				  applet.etat_seuil_zone3.setBackground(applet.rouge);
		        			  else 
		        				  applet.etat_seuil_zone3.setBackground(applet.font);
		        		  		} 
		        		  

		        		  applet.modification_tread_rafraich=true;
		                  if ((struct_exploi.derogation[2] & 7) < 5) 
		                      derogation = (struct_exploi.derogation[2] & 7); 
		                  else 
		                	  derogation = ((struct_exploi.derogation[2] & 56) >> 3)+5;
		                  applet.derog_zone3.setSelectedIndex(derogation-1);
		                  applet.modification_tread_rafraich=false; 
		        		  
		                  masque=1<<i;
		                  if ((struct_exploi.zones_ch_cl[i*2]&0x04)!= 0)
		                      applet.zone3_delest_gaspi.setText("Anti-gaspillage");
		                  else
		                  {
		                       if ((struct_exploi.delest & masque)!= 0)
		                    	   applet.zone3_delest_gaspi.setText("Délestée");
		                       else
		                    	   applet.zone3_delest_gaspi.setText("-");
		                  }
		                  
		                  break; 
		        	   
		        	   case 3: 
			        		  applet.temp_zone4.setText(temp_aff); 
			        		  
			        		  if ((struct_exploi.general[0]&12) == 12)
			        		  {
			        			  applet.etat_zone4.setText("Hors Gel"); 
			        			  applet.etat_zone4.setBackground(applet.blanc);
			        		  }
			        		  else
			        		  {
			        			  if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x40)
				        		  	{
				        			  applet.etat_zone4.setText("Absence");
				        			  applet.etat_zone4.setBackground(applet.bleu);
				        		  	}
						        else if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x80)
							        {
						        	  applet.etat_zone4.setText("Présence"); 
						        	  applet.etat_zone4.setBackground(applet.vert);
							        }
						        else
							        {
						        	  applet.etat_zone4.setText("Confort");
						        	  applet.etat_zone4.setBackground(applet.rouge);
							        }
			        		  }
			        		  
			        		  if ((struct_exploi.zones_ch_cl[i*2]&0x08)== 0)
			        			  applet.etat_sort_zone4.setBackground(applet.font);
			        		  else 
			        		  {
			        			  if ((struct_exploi.general[0]&4)== 0)
			        				  applet.etat_sort_zone4.setBackground(applet.bleu);
			        			  else 
			        				  applet.etat_sort_zone4.setBackground(applet.rouge);
			        		  }
			        		  
			        		  if ((struct_exploi.zones_ch_cl[i*2]&0x20)!= 0)
			        			  applet.etat_seuil_zone4.setBackground(applet.bleu);
			        		  else 
			        			  {
			        			  if ((struct_exploi.zones_ch_cl[i*2]&0x10)!= 0)
			        				  applet.etat_seuil_zone4.setBackground(applet.rouge);
			        			  else 
			        				  applet.etat_seuil_zone4.setBackground(applet.font);
			        		  		} 
		        		   
			        		  
			        		  applet.modification_tread_rafraich=true;
			        		  if ((struct_exploi.derogation[3] & 7) < 5) 
			        			  derogation = (struct_exploi.derogation[3] & 7); 
			        		  else 
			        			  derogation = ((struct_exploi.derogation[3] & 56) >> 3)+5;
			        		  applet.derog_zone4.setSelectedIndex(derogation-1); 
			        		  applet.modification_tread_rafraich=false;
			        		  
			                  masque=1<<i;
			                  if ((struct_exploi.zones_ch_cl[i*2]&0x04)!= 0)
			                      applet.zone4_delest_gaspi.setText("Anti-gaspillage");
			                  else
			                  {
			                       if ((struct_exploi.delest & masque)!= 0)
			                    	   applet.zone4_delest_gaspi.setText("Délestée");
			                       else
			                    	   applet.zone4_delest_gaspi.setText("-");
			                  }		                  
			        		  break;
		        	   
		        	   case 4:  
			        		  applet.temp_zone5.setText(temp_aff);  
			        		  
			        		  if ((struct_exploi.general[0]&12) == 12)
			        		  {
			        			  applet.etat_zone5.setText("Hors Gel");  
			        			  applet.etat_zone5.setBackground(applet.blanc);
			        		  }
			        		  else
			        		  {
			        			  if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x40)
				        		  	{
				        			  applet.etat_zone5.setText("Absence"); 
				        			  applet.etat_zone5.setBackground(applet.bleu);
				        		  	}
						        else if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x80)
							        {
						        	  applet.etat_zone5.setText("Présence");  
						        	  applet.etat_zone5.setBackground(applet.vert);
							        }
						        else
							        {
						        	  applet.etat_zone5.setText("Confort"); 
						        	  applet.etat_zone5.setBackground(applet.rouge);
							        }
			        		  }
			        		  
			        		  if ((struct_exploi.zones_ch_cl[i*2]&0x08)== 0)
			        			  applet.etat_sort_zone5.setBackground(applet.font);
			        		  else 
			        		  {
			        			  if ((struct_exploi.general[0]&4)== 0)
			        				  applet.etat_sort_zone5.setBackground(applet.bleu);
			        			  else 
			        				  applet.etat_sort_zone5.setBackground(applet.rouge);
			        		  }
			        		  
			        		  if ((struct_exploi.zones_ch_cl[i*2]&0x20)!= 0)
			        			  applet.etat_seuil_zone5.setBackground(applet.bleu);
			        		  else 
			        			  {
			        			  if ((struct_exploi.zones_ch_cl[i*2]&0x10)!= 0)
			        				  applet.etat_seuil_zone5.setBackground(applet.rouge);
			        			  else 
			        				  applet.etat_seuil_zone5.setBackground(applet.font);
			        		  		} 
		        		  
			        		  
			        		  applet.modification_tread_rafraich=true;
			                  if ((struct_exploi.derogation[4] & 7) < 5) 
			                    derogation = (struct_exploi.derogation[4] & 7); 
			                  else derogation = ((struct_exploi.derogation[4] & 56) >> 3)+5;
			                  applet.derog_zone5.setSelectedIndex(derogation-1); 
			        		  applet.modification_tread_rafraich=false;
			                
			                  masque=1<<i;
			                  if ((struct_exploi.zones_ch_cl[i*2]&0x04)!= 0)
			                      applet.zone5_delest_gaspi.setText("Anti-gaspillage");
			                  else
			                  {
			                       if ((struct_exploi.delest & masque)!= 0)
			                    	   applet.zone5_delest_gaspi.setText("Délestée");
			                       else
			                    	   applet.zone5_delest_gaspi.setText("-");
			                  }
	
			        		  break;
								  
							 case 5: 
					        		  applet.temp_zone6.setText(temp_aff);  
					        		  
					        		  if ((struct_exploi.general[0]&12) == 12)
					        		  {
					        			  applet.etat_zone6.setText("Hors Gel");  
					        			  applet.etat_zone6.setBackground(applet.blanc);
					        		  }
					        		  else
					        		  {
					        			  if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x40)
						        		  	{
						        			  applet.etat_zone6.setText("Absence"); 
						        			  applet.etat_zone6.setBackground(applet.bleu);
						        		  	}
								        else if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x80)
									        {
								        	  applet.etat_zone6.setText("Présence");  
								        	  applet.etat_zone6.setBackground(applet.vert);
									        }
								        else
									        {
								        	  applet.etat_zone6.setText("Confort"); 
								        	  applet.etat_zone6.setBackground(applet.rouge);
									        }
									        
									        	  
								        
								        		  if ((struct_exploi.zones_ch_cl[i*2]&0x08)== 0)
								        			  applet.etat_sort_zone6.setBackground(applet.font);
								        		  else 
								        		  {
								        			  if ((struct_exploi.general[0]&4)== 0)
								        				  applet.etat_sort_zone6.setBackground(applet.bleu);
								        			  else 
								        				  applet.etat_sort_zone6.setBackground(applet.rouge);
								        		  }
					        		  }
									        	  
					        		  if ((struct_exploi.zones_ch_cl[i*2]&0x20)!= 0)
					        			  applet.etat_seuil_zone6.setBackground(applet.bleu);
					        		  else 
					        			  {
					        			  if ((struct_exploi.zones_ch_cl[i*2]&0x10)!= 0)
					        				  applet.etat_seuil_zone6.setBackground(applet.rouge);
					        			  else 
					        				  applet.etat_seuil_zone6.setBackground(applet.font);
					        		  		} 
								
			    	                  applet.modification_tread_rafraich=true;
								       
			    	                  if ((struct_exploi.derogation[5] & 7) < 5) 
			    	                      derogation = (struct_exploi.derogation[5] & 7); 
			    	                  else 
			    	                	  derogation = ((struct_exploi.derogation[5] & 56) >> 3)+5;
			    	                  applet.derog_zone6.setSelectedIndex(derogation-1);

			    	                  applet.modification_tread_rafraich = false;
			    	                  
								                  masque=1<<i;
								                  if ((struct_exploi.zones_ch_cl[i*2]&0x04)!= 0)
								                      applet.zone6_delest_gaspi.setText("Anti-gaspillage");
								                  else
								                  {
								                       if ((struct_exploi.delest & masque)!= 0)
								                    	   applet.zone6_delest_gaspi.setText("Délestée");
								                       else
								                    	   applet.zone6_delest_gaspi.setText("-");
								                  }
							
								        		  break;
								        		  
								 case 6 : 
						        		  applet.temp_zone7.setText(temp_aff);  
						        		  
						        		  if ((struct_exploi.general[0]&12) == 12)
						        		  {
						        			  applet.etat_zone7.setText("Hors Gel");  
						        			  applet.etat_zone7.setBackground(applet.blanc);
						        		  }
						        		  else
						        		  {
						        			  if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x40)
							        		  	{
							        			  applet.etat_zone7.setText("Absence"); 
							        			  applet.etat_zone7.setBackground(applet.bleu);
							        		  	}
									        else if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x80)
										        {
									        	  applet.etat_zone7.setText("Présence");  
									        	  applet.etat_zone7.setBackground(applet.vert);
										        }
									        else
										        {
									        	  applet.etat_zone7.setText("Confort"); 
									        	  applet.etat_zone7.setBackground(applet.rouge);
										        }
						        		  }
										        	  
						        		  if ((struct_exploi.zones_ch_cl[i*2]&0x08)== 0)
						        			  applet.etat_sort_zone7.setBackground(applet.font);
						        		  else 
						        		  {
						        			  if ((struct_exploi.general[0]&4)== 0)
						        				  applet.etat_sort_zone7.setBackground(applet.bleu);
						        			  else 
						        				  applet.etat_sort_zone7.setBackground(applet.rouge);
						        		  }
										        	  
						        		  if ((struct_exploi.zones_ch_cl[i*2]&0x20)!= 0)
						        			  applet.etat_seuil_zone7.setBackground(applet.bleu);
						        		  else 
						        			  {
						        			  if ((struct_exploi.zones_ch_cl[i*2]&0x10)!= 0)
						        				  applet.etat_seuil_zone7.setBackground(applet.rouge);
						        			  else 
						        				  applet.etat_seuil_zone7.setBackground(applet.font);
						        		  		} 
									
								 					 applet.modification_tread_rafraich=true;								
				    	                 
				    	                  
				    	                  if ((struct_exploi.derogation[6] & 7) < 5) 
				    	                        derogation = (struct_exploi.derogation[6] & 7); 
				    	                  else 
				    	                	  derogation = ((struct_exploi.derogation[6] & 56) >> 3)+5;
										        	  
				    	                  applet.derog_zone7.setSelectedIndex(derogation-1);
				    	                                
				    	                  applet.modification_tread_rafraich=false;
										              
							           		     masque=1<<i;
								                 if ((struct_exploi.zones_ch_cl[i*2]&0x04)!= 0)
								                      applet.zone7_delest_gaspi.setText("Anti-gaspillage");
								                  else
								                  {
								                       if ((struct_exploi.delest & masque)!= 0)
								                    	   applet.zone7_delest_gaspi.setText("Délestée");
								                       else
								                    	   applet.zone7_delest_gaspi.setText("-");
								                  }
													
									  		 
										        break;
										        
								case 7:
						        		  applet.temp_zone8.setText(temp_aff);  
						        		  
						        		  if ((struct_exploi.general[0]&12) == 12)
						        		  {
						        			  applet.etat_zone8.setText("Hors Gel");  
						        			  applet.etat_zone8.setBackground(applet.blanc);
						        		  }
						        		  else
						        		  {
						        			  if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x40)
							        		  	{
							        			  applet.etat_zone8.setText("Absence"); 
							        			  applet.etat_zone8.setBackground(applet.bleu);
							        		  	}
									        else if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x80)
										        {
									        	  applet.etat_zone8.setText("Présence");  
									        	  applet.etat_zone8.setBackground(applet.vert);
										        }
									        else
										        {
									        	  applet.etat_zone8.setText("Confort"); 
									        	  applet.etat_zone8.setBackground(applet.rouge);
										        }
						        		  }
										        	  
						        		  if ((struct_exploi.zones_ch_cl[i*2]&0x08)== 0)
						        			  applet.etat_sort_zone8.setBackground(applet.font);
						        		  else 
						        		  {
						        			  if ((struct_exploi.general[0]&4)== 0)
						        				  applet.etat_sort_zone8.setBackground(applet.bleu);
						        			  else 
						        				  applet.etat_sort_zone8.setBackground(applet.rouge);
						        		  }
										        	  
						        		  if ((struct_exploi.zones_ch_cl[i*2]&0x20)!= 0)
						        			  applet.etat_seuil_zone8.setBackground(applet.bleu);
						        		  else 
						        			  {
						        			  if ((struct_exploi.zones_ch_cl[i*2]&0x10)!= 0)
						        				  applet.etat_seuil_zone8.setBackground(applet.rouge);
						        			  else 
						        				  applet.etat_seuil_zone8.setBackground(applet.font);
						        		  		} 
									
									   applet.modification_tread_rafraich=true;				
				    	                  
				    	                  
				    	                  if ((struct_exploi.derogation[7] & 7) < 5) 
				    	                        derogation = (struct_exploi.derogation[7] & 7); 
				    	                  else
				    	                	  derogation = ((struct_exploi.derogation[7] & 56) >> 3)+5;
										        	  
				    	                  applet.derog_zone8.setSelectedIndex(derogation-1);
				    	                                
				    	                  applet.modification_tread_rafraich=false;
										              
							           		     masque=1<<i;
								                 if ((struct_exploi.zones_ch_cl[i*2]&0x04)!= 0)
								                      applet.zone8_delest_gaspi.setText("Anti-gaspillage");
								                  else
								                  {
								                       if ((struct_exploi.delest & masque)!= 0)
								                    	   applet.zone8_delest_gaspi.setText("Délestée");
								                       else
								                    	   applet.zone8_delest_gaspi.setText("-");
								                  }
													
									  		 
										        break;
											      }
										  }
							
									
									 
										
				           
	            
                 
            }
 }
